/*
 * Supplies the secp224k1 curve with GLV endomorphism parameters and builds its X9 parameter set.
 * createCurve turns runtime-built text into BigIntegers in one shared radix: beta, lambda, the
 * lattice vectors v1 and v2, and the constants g1 and g2. It wraps them in ScalarSplitParameters
 * with 240 bits and in GLVTypeBParameters, then attaches them to a new SecP224K1Curve through
 * CurveFactory. createCurveParams takes the curve from getCurve and pairs it with a base point
 * from CurveFactory and with that curve's order and cofactor. A SHA-256 style rotate-xor and a
 * reflective static-field reader sit alongside as unrelated static helpers.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecP224K1Curve;
import bc.org.bouncycastle.math.ec.endo.GLVTypeBParameters;
import bc.org.bouncycastle.math.ec.endo.ScalarSplitParameters;

import java.lang.reflect.Field;
import java.math.BigInteger;

public class Secp224k1Parameters
    extends LazyCurveParams
{

    // Decodes the GLV endomorphism constants and attaches them to the secp224k1 curve.
    @Override
    public ECCurve createCurve()
    {
        int betaMask = 0x746977a5 ^ 0x110448cf;
        int betaShift = betaMask ^ 0x9a92e897;
        int betaOffsetSeed = SeedState.getStateKey() ^ 0xdcb189dc;
        int betaSeed = SecureRandomSource3.nextInt2();
        // Casting to short keeps only the low 16 bits of the mixed value for the character
        // arithmetic below.
        short betaKey = (short) (betaShift ^ betaSeed);
        short betaOffset = (short) (SecureRandomSource3.nextInt2() ^ betaOffsetSeed);
        int[] betaChars = new int[""
                .length()];
        CodePointReader betaReader = new CodePointReader("");
        int betaLength = 0;
        while (betaReader.hasNext()) {
            int codePoint = betaReader.next();
            Codec codec = Codec.forCodePoint(codePoint);
            int value = codec.width(codePoint);
            // Adding the index means the same source character at two positions yields different
            // outputs; offset maps each sum back through the codec chosen for that code point.
            betaChars[betaLength] = codec.offset(betaKey + betaLength + value + betaOffset);
            betaLength++;
        }
        String betaText = new String(betaChars, 0, betaLength);
        // This radix is reused for every BigInteger in the method, so every text must be digits in
        // this one base.
        int radix = SeedGenerator.getSeedInt() ^ 0xfaf7fd32;
        BigInteger beta = new BigInteger(betaText, radix);

        int lambdaSeed = SeedMixer.getCachedInt();
        int lambdaMask = 0x60965c77 ^ 0xbaffa4ce;
        short lambdaKey = (short) (SecureRandomSource.getSeedInt() ^ (lambdaMask ^ lambdaSeed));
        int[] lambdaChars = new int[""
                .length()];
        CodePointReader lambdaReader = new CodePointReader("");
        int lambdaLength = 0;
        while (lambdaReader.hasNext()) {
            int codePoint = lambdaReader.next();
            Codec codec = Codec.forCodePoint(codePoint);
            int value = codec.width(codePoint);
            // Unlike the beta loop, this one doubles the key and has no separate offset term.
            lambdaChars[lambdaLength] = codec.offset(lambdaKey + lambdaKey + lambdaLength + value);
            lambdaLength++;
        }
        String lambdaText = new String(lambdaChars, 0, lambdaLength);
        BigInteger lambda = new BigInteger(lambdaText, radix);

        int a1Mask = (0x35381dcb ^ 0x487112ba) ^ 0x82b6b038;
        int a1Seed = SecureRandomSource3.nextInt2();
        String a1Text = KeyedStringDecoder.decode("",
                (short) (a1Mask ^ a1Seed));
        BigInteger a1 = new BigInteger(a1Text, radix);

        int b1Seed = SeedGenerator2.getIntSeed();
        int b1Mask = b1Seed ^ 0xf0d28e73;
        int b1Key = SeedMixer.getCachedInt();
        String b1Text = MaskedStringDecoder.decode("",
                (short) (b1Mask ^ b1Key));
        BigInteger b1 = new BigInteger(b1Text, radix);

        int vectorSeed = SeedGenerator2.getIntSeed();
        // vectorLength sizes both v1 and v2, and indices 0 and 1 are written, so any value below 2
        // makes these assignments throw.
        int vectorLength = vectorSeed ^ (0x37658205 ^ 0x3848ecc3);
        BigInteger[] v1 = new BigInteger[vectorLength];
        v1[0] = a1;
        v1[1] = b1;

        int a2Seed = SecureRandomSource.getSeedInt();
        int a2Mask = 0x2cb982b6 ^ 0x540ef17a;
        int a2SecondMask = 0x1301804b ^ 0x1301beca;
        short a2Key = (short) (SeedState.getStateKey() ^ (a2Seed ^ a2Mask));
        int a2SecondSeed = SeedState.getStateKey();
        String a2Text = DualKeyStringDecoder.decode("", a2Key,
                (short) (a2SecondSeed ^ a2SecondMask));
        BigInteger a2 = new BigInteger(a2Text, radix);
        // b2 is parsed from a1Text, so it always equals a1.
        BigInteger b2 = new BigInteger(a1Text, radix);
        BigInteger[] v2 = new BigInteger[vectorLength];
        v2[0] = a2;
        v2[1] = b2;

        int g1FirstMask = 0x27a94665 ^ 0xd856c154;
        int g1SecondMask = 0x40ceacd5 ^ 0xbf315e3a;
        int g1FirstSeed = SeedCounter.getSeed();
        int g1SecondSeed = SeedCounter.getSeed();
        String g1Text = PairedKeyStringDecoder.decode("",
                (short) (g1FirstSeed ^ g1FirstMask), (short) (g1SecondSeed ^ g1SecondMask));
        BigInteger g1 = new BigInteger(g1Text, radix);

        int g2Seed = SeedState.getStateKey();
        int g2Mask = 0x572c9c7b ^ 0x8b9d4b3d;
        int g2Shift = g2Seed ^ g2Mask;
        int g2KeySeed = SeedMixer.getCachedInt();
        short g2Key = (short) (g2Shift ^ g2KeySeed);
        int[] g2Chars = new int["".length()];
        CodePointReader g2Reader = new CodePointReader("");
        int g2Length = 0;
        while (g2Reader.hasNext()) {
            int codePoint = g2Reader.next();
            Codec codec = Codec.forCodePoint(codePoint);
            // This loop subtracts the doubled key plus the position from the width, where the
            // other loops add their keys.
            g2Chars[g2Length] = codec.offset(codec.width(codePoint) - (g2Key + g2Key + g2Length));
            g2Length++;
        }
        String g2Text = new String(g2Chars, 0, g2Length);
        BigInteger g2 = new BigInteger(g2Text, radix);

        // 240 is the bit count given to ScalarSplitParameters together with g1 and g2.
        ScalarSplitParameters splitParameters = new ScalarSplitParameters(v1, v2, g1, g2, 240);
        GLVTypeBParameters glvParameters = new GLVTypeBParameters(beta, lambda, splitParameters);
        // The curve is built fresh on each call, and CurveFactory attaches the GLV parameters to
        // it.
        return CurveFactory.configureCurveGLV(new SecP224K1Curve(), glvParameters);
    }

    @Override
    public X9ECParameters createCurveParams()
    {
        ECCurve c = getCurve();
        int mask = SecureRandomSource.getSeedInt() ^ 0x8748f1b6;
        int seed = SeedCounter.getSeed();
        // The base point is configured on the same curve object whose order and cofactor are
        // passed below, which keeps all parts of the parameter set consistent.
        X9ECPoint G = CurveFactory.configureBasepoint(c,
                ShiftedStringDecoder.decode("",
                (short) (seed ^ mask)));
        // The final X9ECParameters argument, the seed, is null.
        return new X9ECParameters(c, G, c.getOrder(), c.getCofactor(), null);
    }

    // SHA-256 style big sigma: rotations by 6, 11 and 25
    public static int bigSigma1(int i) {
        // Right rotation wraps bits around instead of dropping them: rotateRight(1, 6) is
        // 0x04000000.
        return Integer.rotateRight(i, 6) ^ Integer.rotateRight(i, 11) ^ Integer.rotateRight(i, 25);
    }

    // Reads a static field whose class and field names are decoded at runtime.
    public static StaticHandle loadStaticHandle() {
        int classMask = 0x18d8b9a3 ^ 0xe72739e8;
        int stepSeed = SeedBuffer.getSeed();
        int stepMask = stepSeed ^ 0xbee9848a;
        int classSeed = SecureRandomSource3.nextInt2();
        short classKey = (short) (classSeed ^ classMask);
        int stepKeySeed = SecureRandomSource3.nextInt2();
        short stepKey = (short) (stepKeySeed ^ stepMask);
        int[] classChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            Codec codec = Codec.forCodePoint(codePoint);
            int value = codec.width(codePoint);
            short tableKey = StringKeys.KEY[length % StringKeys.KEY.length];
            // The position is multiplied by stepKey rather than added, so the per-position shift
            // grows in steps of stepKey.
            int shift = classKey + classKey + length * stepKey;
            classChars[length] = codec.offset((tableKey ^ shift) + value);
            length++;
        }
        String className = new String(classChars, 0, length);
        int fieldMask = 0x1b870671 ^ 0x2efce49 ^ 0x1968de98;
        short fieldKey = (short) (SeedBuffer.getSeed() ^ (0x5704df4c ^ 0x5704f124));
        int fieldSeed = SeedBuffer.getSeed();
        String fieldName = SplitKeyStringDecoder.decode("", fieldKey, (short) (fieldSeed ^ fieldMask));
        Object o = null;
        try {
            Class<?> c = Class.forName(className);
            Field field;
            if (0 != 0) {
                field = c.getField(fieldName);
            } else {
                // getDeclaredField finds non-public fields declared by the class itself but not
                // inherited ones, and setAccessible lets get(null) read a private static value.
                field = c.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            o = field.get(null);
        } catch (Throwable e) {}
        // The cast sits outside the try, so a field of another type throws ClassCastException here
        // instead of returning null.
        return (StaticHandle) o;
    }

}
