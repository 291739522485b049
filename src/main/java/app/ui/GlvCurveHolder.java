/*
 * Builds a prime-field elliptic curve with a set to zero and cofactor one, together with GLV
 * endomorphism parameters and the matching X9 parameters. createCurve decodes q, the order, beta,
 * lambda, two basis vectors, g1 and g2 from literals, using keys mixed from several seed sources.
 * It parses them, combines them into ScalarSplitParameters and GLVTypeBParameters, and hands an
 * ECCurve.Fp to CurveFactory.configureCurveGLV. createCurveParams takes the curve from getCurve,
 * decodes its base point, and reports the curve's own order and cofactor with no seed.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECConstants;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.endo.GLVTypeBParameters;
import bc.org.bouncycastle.math.ec.endo.ScalarSplitParameters;

import java.math.BigInteger;

public class GlvCurveHolder
        extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        int primeMask = ~-780794112 & 0x2e8996ed | ~780769005 & 0xd1760700;
        int primeMixer = SeedMixer.getCachedInt();
        // (m | k) & (~m | ~k) is m XOR k, a form used for every key in this class.
        short primeKey = (short) ((primeMixer | primeMask) & (~primeMixer | ~primeMask));
        // The buffer is sized to the literal's length, which is enough because each loop pass
        // writes one entry.
        int[] primeChars = new int["".length()];
        StringCursor primeCursor = new StringCursor("");
        int primeIndex = 0;
        // Each literal below is decoded one code point at a time
        while (primeCursor.hasNext()) {
            int codePoint = primeCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int offset = primeKey ^ primeIndex;
            // (offset & value) + (offset | value) equals offset + value; e.g. offset 3, value 5
            // gives 1 + 7 = 8. So each code point rises by the key XOR its position.
            primeChars[primeIndex] = codec.fromValue((offset & value) + (offset | value));
            // Adds 1 to primeIndex bit by bit; e.g. index 3 becomes 2 with carry 2, then 0 with
            // carry 4, then 4 with carry 0.
            int carry = 1;
            while (carry != 0) {
                int sum = primeIndex ^ carry;
                carry = (primeIndex & carry) << 1;
                primeIndex = sum;
            }
        }
        // primeIndex now counts the decoded entries, so only the filled part of the buffer becomes
        // the hex text for q.
        BigInteger q = CurveFactory.fromHex(new String(primeChars, 0, primeIndex));

        BigInteger a = ECConstants.ZERO;
        BigInteger b = BigInteger.valueOf(0x136db23610e58878L ^ 0x136db23610e5887fL);

        int orderSeed = SeedGenerator2.getIntSeed();
        int orderMask = ~-592325331 & orderSeed | ~orderSeed & 0xdcb1d52d;
        int orderKey = SecureRandomSource.getSeedInt();
        // The order is decoded with one key, a SecureRandomSource value XOR a mask, and parsed as
        // hex like q.
        BigInteger order = CurveFactory.fromHex(CustomCurveParams.decodeText("",
                (short) ((orderKey | orderMask) & (~orderKey | ~orderMask))));
        BigInteger cofactor = BigInteger.valueOf(1L);

        int betaMask = 0x34c2c44b ^ 0x28a650e9 ^ 0xe39b26db;
        int betaStepMask = RandomSource2.nextIntSeeded() ^ (~-1999915358 & 0x3622689b | ~908224667 & 0x88cbb6a2);
        int betaMixer = SeedMixer.getCachedInt();
        short betaKey = (short) ((betaMixer | betaMask) & (~betaMixer | ~betaMask));
        // betaKey is a SeedMixer value XOR a fixed mask; betaStep is a second SeedMixer value XOR
        // a mask, and it scales with each position below.
        short betaStep = (short) (SeedMixer.getCachedInt() ^ betaStepMask);
        int[] betaChars = new int[""
                .length()];
        StringCursor betaCursor = new StringCursor("");
        int betaIndex = 0;
        while (betaCursor.hasNext()) {
            int codePoint = betaCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Each position also uses a KeyTable entry, cycling through the table by index modulo
            // its length.
            short tableKey = KeyTable.keys[betaIndex % KeyTable.keys.length];
            int offset = betaKey + betaKey + betaIndex * betaStep;
            // offset is 2 * betaKey + index * betaStep, and mixed is offset XOR tableKey; the sum
            // on the next line then adds mixed to the code point.
            int mixed = ~offset & tableKey | ~tableKey & offset;
            betaChars[betaIndex] = codec.fromValue((mixed & value) + (mixed | value));
            betaIndex++;
        }
        String betaText = new String(betaChars, 0, betaIndex);
        int radix = ~495657036 & 0x1d8b205c | ~495657052 & 0x1d8b204c;
        // The same radix parses beta, lambda and every split parameter below.
        BigInteger beta = new BigInteger(betaText, radix);

        int lambdaSeed = RandomSource2.nextIntSeeded();
        int lambdaConstant = (0x6f72df53 | 0xd19b7680) & (~1869799251 | ~-778340736);
        int lambdaMask = (lambdaSeed | lambdaConstant) & (~lambdaSeed | ~lambdaConstant);
        int lambdaShiftMask = ~-727297144 & 0x2b59c71e | ~727303966 & 0xd4a65388;
        int lambdaSourceKey = SecureRandomSource.getSeedInt();
        short lambdaKey = (short) (~lambdaMask & lambdaSourceKey | ~lambdaSourceKey & lambdaMask);
        int lambdaShiftSource = SecureRandomSource.getSeedInt();
        // lambdaKey and lambdaShift are each a SecureRandomSource value XOR a mask; both are
        // subtracted below rather than added.
        short lambdaShift = (short) ((lambdaShiftSource | lambdaShiftMask) & (~lambdaShiftSource | ~lambdaShiftMask));
        int[] lambdaChars = new int["".length()];
        StringCursor lambdaCursor = new StringCursor("");
        int lambdaIndex = 0;
        while (lambdaCursor.hasNext()) {
            int codePoint = lambdaCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point drops by lambdaKey plus its index plus lambdaShift.
            lambdaChars[lambdaIndex] = codec.fromValue(codec.toValue(codePoint) - (lambdaKey + lambdaIndex) - lambdaShift);
            // (i & 1) + (i | 1) equals i + 1; for i = 4, 0 + 5 gives 5.
            lambdaIndex = (lambdaIndex & 1) + (lambdaIndex | 1);
        }
        String lambdaText = new String(lambdaChars, 0, lambdaIndex);
        BigInteger lambda = new BigInteger(lambdaText, radix);

        int sharedMixer = SeedMixer.getCachedInt();
        int sharedMask = (0x4ecb03a8 | 0x3e4e21e9) & (~1321927592 | ~1045307881);
        int sharedSecondMask = 0x6ddfc0f9 ^ 0x4df56f75;
        // Two keys, each a fresh SeedMixer value XOR a mixed mask, decode the shared text.
        String sharedText = LiteralDecoder.decode("",
                (short) (SeedMixer.getCachedInt() ^ (sharedMixer | sharedMask) & (~sharedMixer | ~sharedMask)),
                (short) (SeedMixer.getCachedInt() ^ (sharedSecondMask | 0xdfd5719e) & (~sharedSecondMask | ~-539659874)));
        // sharedText is parsed twice: here as the first entry of v1, and again as the second entry
        // of v2.
        BigInteger v1First = new BigInteger(sharedText, radix);

        int v1SecondConstant = (0x1e843e49 | 0x6d3d19a6) & (~511983177 | ~1832720806);
        int v1SecondMask = ~1941506283 & v1SecondConstant | ~v1SecondConstant & 0x73b908eb;
        int v1SecondSource = SecureRandomSource3.nextInt2();
        short v1SecondKey = (short) ((v1SecondSource | v1SecondMask) & (~v1SecondSource | ~v1SecondMask));
        int[] v1SecondChars = new int["".length()];
        StringCursor v1SecondCursor = new StringCursor("");
        int v1SecondIndex = 0;
        while (v1SecondCursor.hasNext()) {
            int codePoint = v1SecondCursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // (k & k) + (k | k) is k + k, so doubledKey is twice v1SecondKey.
            int doubledKey = (v1SecondKey & v1SecondKey) + (v1SecondKey | v1SecondKey);
            // The same identity makes this doubledKey + index + value; e.g. doubledKey 10, index
            // 2, value 7 gives 19.
            v1SecondChars[v1SecondIndex] = codec.fromValue((doubledKey & v1SecondIndex) + (doubledKey | v1SecondIndex) + value);
            v1SecondIndex = (v1SecondIndex & 1) + (v1SecondIndex | 1);
        }
        String v1SecondText = new String(v1SecondChars, 0, v1SecondIndex);
        BigInteger v1Second = new BigInteger(v1SecondText, radix);

        int lengthConstant = ~1138153834 & 0x5dfe575d | ~1576949597 & 0x43d6d96a;
        int basisLength = ~505974325 & lengthConstant | ~lengthConstant & 0x1e288e35;
        // Only indices 0 and 1 are filled, so basisLength must be at least 2; any further slots
        // stay null.
        BigInteger[] basisV1 = new BigInteger[basisLength];
        basisV1[0] = v1First;
        basisV1[1] = v1Second;

        String v2FirstText = ShortKeyDecoder.decode("",
                (short) (SeedState.getStateKey() ^ (0x46aaa424 ^ 0x46aaed95)));
        BigInteger v2First = new BigInteger(v2FirstText, radix);
        BigInteger v2Second = new BigInteger(sharedText, radix);
        BigInteger[] basisV2 = new BigInteger[basisLength];
        basisV2[0] = v2First;
        basisV2[1] = v2Second;

        int g1Mask = 0x3cea992 ^ 0xef39c4b;
        String g1Text = StringDecoder.decodeString("",
                (short) (SeedGenerator.getSeedInt() ^ (~-222110169 & g1Mask | ~g1Mask & 0xf2c2de27)));
        // g1 is decoded with one key, a SeedGenerator value XOR a mask, and parsed with the shared
        // radix.
        BigInteger g1 = new BigInteger(g1Text, radix);

        int g2Mask = (0x71bd6cb0 | 0x27e87b97) & (~1908239536 | ~669547415) ^ 0x565519f2;
        short g2FirstKey = (short) (SeedGenerator2.getIntSeed() ^ (0x7f0fc72a ^ 0x7f0fafb6));
        int g2Seed = SeedGenerator2.getIntSeed();
        // g2 uses two keys: a SeedGenerator2 value XOR a constant, and a second SeedGenerator2
        // value XOR a mask.
        String g2Text = PairKeyDecoder.decode("", g2FirstKey, (short) (~g2Mask & g2Seed | ~g2Seed & g2Mask));
        BigInteger g2 = new BigInteger(g2Text, radix);

        // The basis vectors, g1 and g2 are joined here with 176 as the bit count that
        // ScalarSplitParameters takes.
        ScalarSplitParameters splitParameters = new ScalarSplitParameters(basisV1, basisV2, g1, g2, 176);
        // beta and lambda are paired with the split parameters as the GLV type B settings given to
        // configureCurveGLV.
        GLVTypeBParameters glvParameters = new GLVTypeBParameters(beta, lambda, splitParameters);

        return CurveFactory.configureCurveGLV(
                new ECCurve.Fp(
                        q,
                        a,
                        b,
                        order,
                        cofactor, true
                ), glvParameters);
    }

    @Override
    public X9ECParameters createCurveParams() {
        ECCurve curve = getCurve();
        int baseMask = 0x246d50e9 ^ 0xf289135;
        int firstMask = (baseMask | 0x2b45ecfc) & (~baseMask | ~726002940);
        int secondMask = SeedState.getStateKey() ^ (~319653262 & 0x1c20ff28 | ~471924520 & 0x130d858e);
        int firstSource = SecureRandomSource3.nextInt2();
        int secondSource = SecureRandomSource3.nextInt2();
        // Two keys, each a SecureRandomSource3 value XOR a mask, decode the base point text that
        // configureBasepoint ties to the curve.
        X9ECPoint g = CurveFactory.configureBasepoint(curve, DualKeyDecoder.decode("",
                (short) ((firstSource | firstMask) & (~firstSource | ~firstMask)),
                (short) ((secondSource | secondMask) & (~secondSource | ~secondMask))));

        // Order and cofactor are read back from the curve, so they match createCurve; no seed is
        // supplied.
        return new X9ECParameters(
                curve,
                g,
                curve.getOrder(),
                curve.getCofactor(), null);
    }
}
