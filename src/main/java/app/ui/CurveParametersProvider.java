/*
 * Builds a binary-field elliptic curve and its X9 domain parameters at run time instead of from
 * literal constants. createCurve rebuilds coefficients a and b by shifting each code point of a
 * stored string by a position-dependent key, and decodes the order with its own key. It derives
 * the cofactor, degree and middle exponent from seeds mixed with constants, then passes them to
 * the trinomial-basis F2m constructor. createCurveParams decodes a seed byte string the same way,
 * takes the curve from getCurve, decodes the base point and bundles everything into
 * X9ECParameters.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

/**
 * Provides the parameters of a binary-field elliptic curve.
 */
public class CurveParametersProvider extends LazyCurveParams {

    /**
     * {@inheritDoc}
     */
    @Override
    public ECCurve createCurve() {
        int aMask = 0x41200d8b ^ 0x72c85267;
        // The form ~x & m | ~m & y with x equal to y is m ^ y, and the decimal and hex constants
        // here are the same number, so aKeyBase is aMask XOR that constant; aKey then XORs it with
        // the KeyMixer seed in the same way.
        int aKeyBase = ~870849385 & aMask | ~aMask & 0x33e81b69;
        int aSeed = KeyMixer.getSeedInt();
        short aKey = (short) (~aKeyBase & aSeed | ~aSeed & aKeyBase);
        int[] aCodePoints = new int["".length()];
        CodePointReader aReader = new CodePointReader("");
        int aLength = 0;
        while (aReader.hasNext()) {
            int codePoint = aReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // Each offset is lowered by aKey XOR the character's index, so equal characters at
            // different positions decode differently; with aKey 5 the index-0 character loses 5
            // and the index-1 character loses 4.
            aCodePoints[aLength] = shifter.fromOffset(shifter.toOffset(codePoint) - ((aKey | aLength) & (~aKey | ~aLength)));
            // (n & 1) + (n | 1) equals n + 1 for every n: for even n it is 0 + (n + 1), for odd n
            // it is 1 + n.
            aLength = (aLength & 1) + (aLength | 1);
        }
        // The array is sized by char count, which is never smaller than the code-point count, so
        // aLength stays in bounds; only the first aLength entries form the hex text.
        BigInteger a = CurveFactory.fromHex(new String(aCodePoints, 0, aLength));
        int bSeed = KeyBlender.getSeedInt();
        int bKeyBase = (bSeed | 0x234e7818) & (~bSeed | ~592345112);
        int bMask = KeyRotator.getSeedInt();
        short bKey = (short) (~bKeyBase & bMask | ~bMask & bKeyBase);
        int[] bCodePoints = new int[""
                .length()];
        CodePointReader bReader = new CodePointReader("");
        int bLength = 0;
        while (bReader.hasNext()) {
            int codePoint = bReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // Unlike a, the shift here is the sum bKey + index, so bKey 7 gives shifts of 7, 8 and
            // 9 for the first three characters.
            bCodePoints[bLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (bKey + bLength));
            bLength = (bLength & 1) + (bLength | 1);
        }
        BigInteger b = CurveFactory.fromHex(new String(bCodePoints, 0, bLength));
        int orderSeed = KeyRotator.getSeedInt();
        int orderMask = ~-2025288740 & orderSeed | ~orderSeed & 0x87488bdc;
        int orderKey = KeyScrambler.getSeedInt();
        // orderMask is the KeyRotator seed XOR a constant written once in decimal and once in hex,
        // and the decoder key is orderMask XOR the KeyScrambler seed, cut to 16 bits.
        BigInteger order = CurveFactory.fromHex(TextDecoder.decode("",
                (short) (~orderMask & orderKey | ~orderKey & orderMask)));
        // The cofactor is the 64-bit generateSeed result XORed with a constant, so it depends on
        // SecureRandomSource's state at the moment of this call.
        BigInteger cofactor = BigInteger.valueOf(SecureRandomSource.generateSeed() ^ 0x1e8aea48da69ea6dL);
        // With BouncyCastle's F2m(m, k, a, b, order, cofactor) form the field is GF(2^m) reduced
        // by x^m + x^k + 1; m is the KeyMixer seed XOR a constant and k is a fixed mix of
        // constants.
        return new ECCurve.F2m(
                KeyMixer.getSeedInt() ^ 0xf2d6e05, // m
                ~1489003021 & 0x58c06202 | ~1489003010 & 0x58c0620d, // k
                a,
                b,
                order,
                cofactor
        );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public X9ECParameters createCurveParams() {
        int baseSeed = KeyScrambler.getSeedInt();
        int baseMask = 0x5ba700f4 ^ 0x2b220c58;
        int stepSeed = KeyShuffler.getSeedInt();
        int stepMask = (stepSeed | 0xbd047405) & (~stepSeed | ~-1123781627);
        // baseKey XORs the SeedGenerator seed with baseSeed ^ baseMask, written as (x | y) & (~x |
        // ~y); stepKey is likewise stepBase ^ stepMask, and stepMask is the KeyShuffler seed XOR
        // one constant written in both hex and decimal.
        short baseKey = (short) (SeedGenerator.getSeedInt() ^ (baseSeed | baseMask) & (~baseSeed | ~baseMask));
        int stepBase = SeedGenerator.getSeedInt();
        short stepKey = (short) ((stepBase | stepMask) & (~stepBase | ~stepMask));
        int[] seedCodePoints = new int["".length()];
        CodePointReader seedReader = new CodePointReader("");
        int seedLength = 0;
        while (seedReader.hasNext()) {
            int codePoint = seedReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            int offset = shifter.toOffset(codePoint);
            // Each seed character's offset is raised by (index * stepKey) XOR baseKey, a position
            // pattern different from both loops in createCurve.
            int product = seedLength * stepKey;
            int sum = (product | baseKey) & (~product | ~baseKey);
            // adds offset to sum by carry propagation
            while (offset != 0) {
                // Example: sum 5 and offset 3 give 6 with carry 2, then 4 with carry 4, then 0
                // with carry 8, then 8 with carry 0, so sum ends as 8, which is 5 + 3.
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            seedCodePoints[seedLength] = shifter.fromOffset(sum);
            // increments seedLength by carry propagation
            int carry = 1;
            // Example: seedLength 3 and carry 1 give 2 with carry 2, then 0 with carry 4, then 4
            // with carry 0, so seedLength becomes 4.
            while (carry != 0) {
                int next = seedLength ^ carry;
                carry = (seedLength & carry) << 1;
                seedLength = next;
            }
        }
        byte[] seed = ByteStringDecoder.decodeString(new String(seedCodePoints, 0, seedLength));
        // The one curve object fetched here supplies the base point, order and cofactor below, so
        // all parts of the returned parameters refer to it.
        ECCurve curve = this.getCurve();
        int pointSeed = KeyTwister.getSeedInt();
        int pointMaskSeed = SecureRandomSource.getSeedInt();
        int pointMask = ~-630614065 & pointMaskSeed | ~pointMaskSeed & 0xda6997cf;
        short firstKey = (short) (KeyRotator.getSeedInt() ^ (~1091978577 & pointSeed | ~pointSeed & 0x41164551));
        int secondSeed = KeyRotator.getSeedInt();
        // The base point text is decoded with two 16-bit keys, the second being pointMask XOR
        // another KeyRotator seed, and CurveFactory.configureBasepoint turns it into a point on
        // the curve.
        X9ECPoint point = CurveFactory.configureBasepoint(curve,
                PairKeyDecoder.decode("",
                firstKey, (short) (~pointMask & secondSeed | ~secondSeed & pointMask)));
        // Order and cofactor are read back from the curve object rather than recomputed, so they
        // always agree with it.
        return new X9ECParameters(
                curve,
                point,
                curve.getOrder(),
                curve.getCofactor(),
                seed);
    }
}
