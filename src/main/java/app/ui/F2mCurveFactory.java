/*
 * Builds a binary-field elliptic curve and its X9 parameters for LazyCurveParams. createCurve
 * derives the field degree, the reduction term, coefficients a and b, and the order from keys read
 * from FieldKey, OffsetKey, PadKey, ShiftKey and SaltKey. It decodes text through helper decoders
 * or inline per-character loops. createCurveParams pairs the curve from getCurve with a decoded
 * base point and seed.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class F2mCurveFactory extends LazyCurveParams {

    @Override
    public ECCurve createCurve() {
        int firstMask = (~444952447 & 0x26535109 | ~642994441 & 0x1a856f7f) ^ 0xc3298d62;
        int fieldSeed = FieldKey.get();
        // The pattern ~c & x | ~x & c is a bitwise XOR, used throughout to combine a key with a
        // mask.
        int secondMask = ~-254631904 & fieldSeed | ~fieldSeed & 0xf0d2a020;
        int firstSeed = OffsetKey.get();
        int secondSeed = OffsetKey.get();
        BigInteger a = CurveFactory.fromHex(PairKeyDecoder.decode("",
                (short) (~firstMask & firstSeed | ~firstSeed & firstMask),
                (short) (~secondMask & secondSeed | ~secondSeed & secondMask)));
        int stepMask = (0x110325df | 0xeefc9d0a) & (~285418975 | ~-285434614);
        short xorKey = (short) (PadKey.get() ^ (0x81b297e | 0xf7e4d46e) & (~135997822 | ~-135998354));
        int stepSeed = PadKey.get();
        // (s | m) & (~s | ~m) is also XOR, so stepKey is the low 16 bits of stepSeed ^ stepMask.
        short stepKey = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
        int[] bCodes = new int["".length()];
        CodePointIterator bIterator = new CodePointIterator("");
        int bLength = 0;
        while (bIterator.hasNext()) {
            int codePoint = bIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int offset = bLength * stepKey;
            // Each code is shifted back by (index × stepKey) XOR xorKey, then re-encoded by the
            // codec chosen for that character.
            bCodes[bLength] = codec.encode(decoded - ((offset | xorKey) & (~offset | ~xorKey)));
            // Adds one: for 4 this gives 0 + 5 = 5, and for 5 it gives 1 + 5 = 6.
            bLength = (bLength & 1) + (bLength | 1);
        }
        // Only the filled slots become the string, read as code points.
        BigInteger b = CurveFactory.fromHex(new String(bCodes, 0, bLength));
        int orderBase = ~2119719407 & 0x7c1f33d7 | ~2082419671 & 0x7e5859ef;
        int orderOffsetMask = (orderBase | 0x24733bb) & (~orderBase | ~38220731);
        int subtractBase = ~542008135 & 0x2eb6d901 | ~783735041 & 0x204e6347;
        int subtractMask = ~251199425 & subtractBase | ~subtractBase & 0xef8ffc1;
        int offsetSeed = ShiftKey.get();
        short offsetKey = (short) (~orderOffsetMask & offsetSeed | ~offsetSeed & orderOffsetMask);
        int subtractSeed = ShiftKey.get();
        short subtractKey = (short) (~subtractMask & subtractSeed | ~subtractSeed & subtractMask);
        int[] orderCodes = new int["".length()];
        CodePointIterator orderIterator = new CodePointIterator("");
        int orderLength = 0;
        while (orderIterator.hasNext()) {
            int codePoint = orderIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Starts from offsetKey; after the two additions below, subtractKey is taken off
            // before re-encoding.
            int total = offsetKey;
            int carry = orderLength;
            // total += orderLength, then total += decoded, done bit by bit
            while (carry != 0) {
                int sum = total ^ carry;
                // For total 3 and carry 1, one pass gives 2 with carry 2, the next gives 0 with
                // carry 4, and the last gives 4 with carry 0.
                carry = (total & carry) << 1;
                total = sum;
            }
            while (decoded != 0) {
                int sum = total ^ decoded;
                decoded = (total & decoded) << 1;
                total = sum;
            }
            orderCodes[orderLength] = codec.encode(total - subtractKey);
            orderLength = (orderLength & 1) + (orderLength | 1);
        }
        BigInteger order = CurveFactory.fromHex(new String(orderCodes, 0, orderLength));
        BigInteger cofactor = BigInteger.valueOf(~3207881301173739316L & 0x2c84af0c1e141f36L
                | ~3207881301173739318L & 0x2c84af0c1e141f34L);
        int mSeed;
        int kSeed;
        // ECCurve.F2m takes the field degree m and the trinomial term k, then a, b, order and
        // cofactor; m and k are FieldKey and SaltKey each XORed with a constant.
        return new ECCurve.F2m(~254635701 & (mSeed = FieldKey.get()) | ~mSeed & 0xf2d6eb5,
                ~592333875 & (kSeed = SaltKey.get()) | ~kSeed & 0x234e4c33, a, b, order, cofactor);
    }

    @Override
    public X9ECParameters createCurveParams() {
        int seedBase = (0x37844fb0 | 0x57fdb6c0) & (~931418032 | ~1476245184);
        int seedMask = ~-1618580627 & seedBase | ~seedBase & 0x9f866b6d;
        int seedKey = PadKey.get();
        byte[] seed = SeedBytes.fromString(SeedText.decode("",
                (short) ((seedKey | seedMask) & (~seedKey | ~seedMask))));
        // Uses the curve supplied by the LazyCurveParams base class rather than building one here.
        ECCurve curve = getCurve();
        int pointBase = (0x3911759d | 0x2700a872) & (~957445533 | ~654354546);
        int pointMask = ~504478262 & pointBase | ~pointBase & 0x1e11ba36;
        int pointKey = FieldKey.get();
        X9ECPoint g = CurveFactory.configureBasepoint(curve,
                CustomCurveParams.decodeText("",
                (short) (~pointMask & pointKey | ~pointKey & pointMask)));
        // Order and cofactor are read back from the curve, so they match what createCurve set.
        return new X9ECParameters(curve, g, curve.getOrder(), curve.getCofactor(), seed);
    }
}
