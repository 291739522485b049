/*
 * Builds elliptic-curve domain parameters over a binary field. createCurve fixes a at 1, recovers
 * b and the order from encoded strings through CurveFactory.fromHex, and computes the cofactor
 * from a bit expression. createCurveParams then pairs the curve from the inherited getCurve with a
 * decoded seed and a decoded generator point. Every decoding key is a helper's runtime return
 * value XORed with a constant, so all recovered values depend on what those helpers return.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class F2mCurveProvider
        extends LazyCurveParams
{
    @Override
    public ECCurve createCurve()
    {
        BigInteger a = BigInteger.valueOf(1L);
        // bMask is computed here before PseudoRandom.nextInt runs on the next line. If these
        // helpers return different values on successive calls, swapping the steps changes the key.
        // The short cast keeps only the low 16 bits; for example, 0x12345678 becomes 0x5678.
        int bMask = SecureRandomSource3.nextInt2() ^ 0x70855997;
        BigInteger b = CurveFactory.fromHex(StringDecoder.decode("", (short) (PseudoRandom.nextInt() ^ bMask)));

        int orderFirstMask = 0x3314ece ^ 0x331248c;
        int orderSecondMask = 0x7fa85df0 ^ 0x7cb24dc4 ^ 0x31a1855;
        // Java evaluates the two getStateKey calls left to right, so the first is paired with
        // orderFirstMask and the second with orderSecondMask.
        BigInteger order = CurveFactory.fromHex(StringDecoder.decode("", (short) (SeedState.getStateKey() ^ orderFirstMask), (short) (SeedState.getStateKey() ^ orderSecondMask)));

        BigInteger cofactor = BigInteger.valueOf(~4621088563958358767L & 0x40216790ba5ba2edL | ~4621088563958358765L & 0x40216790ba5ba2efL);
        // For the library's F2m constructor, 283, 5, 7 and 12 give the field GF(2^283) reduced by
        // x^283 + x^12 + x^7 + x^5 + 1.
        return new ECCurve.F2m(283, 5, 7, 12, a, b, order, cofactor);
    }

    @Override
    public X9ECParameters createCurveParams()
    {
        int seedFirstMask = PseudoRandom.nextInt() ^ 0x42fbc9ac;
        int seedSecondMask = 0x284e8310 ^ 0x284e82c4;
        byte[] seed = ByteStringDecoder.decodeString(CodecHolder.decodeString("", (short) (SeedGenerator2.getIntSeed() ^ seedFirstMask), (short) (SeedGenerator2.getIntSeed() ^ seedSecondMask)));
        // The order and cofactor are read back from this curve rather than decoded again, so they
        // match what createCurve produced.
        ECCurve curve = getCurve();

        // The generator point is stored as an obfuscated string and decoded code point by code point.
        int pointMask = SecureRandomSource.getSeedInt() ^ 0x2ef3935b ^ 0x901a3d44;
        int pointShiftMask = 0x42bec8cc ^ 0x2b11809f ^ 0x9650b58e;
        short pointOffset = (short) (SecureRandomSource3.nextInt2() ^ pointMask);
        short pointShift = (short) (SecureRandomSource3.nextInt2() ^ pointShiftMask);
        int[] pointChars = new int["".length()];
        CodePointReader pointReader = new CodePointReader("");
        int pointLength = 0;
        while (pointReader.hasNext())
        {
            int codePoint = pointReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // With offset 3, shift 1, position 2 and decoded value 100, the code point passed to
            // encode is 104.
            pointChars[pointLength] = codec.encode(pointOffset + pointLength + value - pointShift);
            pointLength++;
        }
        X9ECPoint generator = CurveFactory.configureBasepoint(curve, new String(pointChars, 0, pointLength));
        return new X9ECParameters(curve, generator, curve.getOrder(), curve.getCofactor(), seed);
    }
}
