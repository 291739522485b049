/*
 * Builds a prime-field elliptic curve and its X9 parameters for LazyCurveParams. createCurve
 * decodes the field prime q, coefficients a and b, and the order from encoded text, computes the
 * cofactor, and constructs an ECCurve.Fp. createCurveParams decodes a seed byte string and a
 * base-point string, takes the curve from getCurve, and bundles the curve, base point, the curve's
 * order and cofactor, and the seed into X9ECParameters. Each key is a seed-class value XORed with
 * a constant, so every decoded number depends on what those seed classes return.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class FpCurveParams extends LazyCurveParams {

    @Override
    public ECCurve createCurve() {
        // (x | y) & (~x | ~y) and ~x & y | ~y & x both equal x ^ y; this file forms every mask and
        // key with one of these two patterns.
        int qMask = (0x101c3def | 0x6788e298) & (~270286319 | ~1737024152);
        BigInteger q = CurveFactory.fromHex(ShortKeyDecoder.decode("",
                (short) (SeedGenerator2.getIntSeed() ^ (qMask | 0x7794e787) & (~qMask | ~2006247303))));
        int aMask = CipherSeed.getIntSeed() ^ (0xa4e04ec ^ 0x72f96f9f);
        short aKey = (short) (SeedGenerator2.getIntSeed() ^ aMask);
        // One int slot per encoded character, since each encoded character yields exactly one
        // decoded code point.
        int[] aCodes = new int["".length()];
        CharCursor aCursor = new CharCursor("");
        int aLength = 0;
        // decodes coefficient a character by character
        while (aCursor.hasMore()) {
            int codedChar = aCursor.nextChar();
            Codec codec = Codec.forIndex(codedChar);
            // The width is reduced by the key plus the position, so the shift grows along the
            // string; with key 10, position 3 subtracts 13.
            aCodes[aLength] = codec.offset(codec.width(codedChar) - (aKey + aLength));
            // (n & 1) + (n | 1) equals n + 1 for even and odd n alike, so aLength counts decoded
            // characters and becomes the length given to new String.
            aLength = (aLength & 1) + (aLength | 1);
        }
        BigInteger a = CurveFactory.fromHex(new String(aCodes, 0, aLength));
        int bBase = 0x3c4ab27c ^ 0x42c39f25;
        int bMask = (bBase | 0x8176d57e) & (~bBase | ~-2122918530);
        int bSeed = MaskSeed.getIntSeed();
        short bKey = (short) (~bMask & bSeed | ~bSeed & bMask);
        int[] bCodes = new int["".length()];
        CharCursor bCursor = new CharCursor("");
        int bLength = 0;
        // decodes coefficient b character by character
        while (bCursor.hasMore()) {
            int codedChar = bCursor.nextChar();
            Codec codec = Codec.forIndex(codedChar);
            int width = codec.width(codedChar);
            // (x & y) + (x | y) equals x + y, so sum starts as bKey + bLength.
            int sum = (bKey & bLength) + (bKey | bLength);
            // Adds width into sum by XOR with a shifted carry until no carry is left, so for b the
            // shift is added rather than subtracted; 5 and 3 step through 6, 4 and 0 to 8.
            while (width != 0) {
                int partial = sum ^ width;
                width = (sum & width) << 1;
                sum = partial;
            }
            bCodes[bLength] = codec.offset(sum);
            bLength = (bLength & 1) + (bLength | 1);
        }
        BigInteger b = CurveFactory.fromHex(new String(bCodes, 0, bLength));
        int orderMask = TokenSeed.getIntSeed() ^ (0x629866f7 ^ 0x121d480f);
        int tokenSeed = TokenSeed.getIntSeed();
        int secondMask = ~1887788338 & tokenSeed | ~tokenSeed & 0x70855d32;
        short firstKey = (short) (OffsetSeed.getIntSeed() ^ orderMask);
        int offsetSeed = OffsetSeed.getIntSeed();
        // The order takes two keys: firstKey, which is OffsetSeed XOR orderMask, and a second one,
        // secondMask XOR a fresh OffsetSeed read.
        BigInteger order = CurveFactory.fromHex(DualKeyDecoder.decode("",
                firstKey, (short) (~secondMask & offsetSeed | ~offsetSeed & secondMask)));
        long longSeed = TokenSeed.getLongSeed();
        long cofactorMask = 0x577a40d51de6a805L ^ 0x1e4c21fd929c7225L;
        // The cofactor is longSeed XOR the combined 64-bit constant, using the same XOR pattern as
        // the int masks.
        BigInteger cofactor = BigInteger.valueOf((longSeed | cofactorMask) & (~longSeed | ~cofactorMask));
        return new ECCurve.Fp(q, a, b, order, cofactor, true);
    }

    @Override
    public X9ECParameters createCurveParams() {
        int offsetSeed = OffsetSeed.getIntSeed();
        int firstMask = (0x751c8252 | 0xc818e076) & (~1964802642 | ~-937893770);
        int firstKeyBase = ~firstMask & offsetSeed | ~offsetSeed & firstMask;
        int tokenSeed = TokenSeed.getIntSeed();
        int secondMask = 0x280cf049 ^ 0x5889bf4f;
        int secondKeyBase = ~secondMask & tokenSeed | ~tokenSeed & secondMask;
        int maskSeed = MaskSeed.getIntSeed();
        // addend is firstKeyBase ^ maskSeed and factor is factorSeed ^ secondKeyBase, each
        // truncated to short.
        short addend = (short) (~firstKeyBase & maskSeed | ~maskSeed & firstKeyBase);
        int factorSeed = MaskSeed.getIntSeed();
        short factor = (short) ((factorSeed | secondKeyBase) & (~factorSeed | ~secondKeyBase));
        int[] seedCodes = new int["".length()];
        CharCursor seedCursor = new CharCursor("");
        int seedLength = 0;
        // decodes the seed character by character
        while (seedCursor.hasMore()) {
            int codedChar = seedCursor.nextChar();
            Codec codec = Codec.forIndex(codedChar);
            int width = codec.width(codedChar);
            int product = seedLength * factor;
            // The shift is (position × factor) XOR addend, subtracted from the width; position 2
            // with factor 3 and addend 1 gives 6 ^ 1 = 7.
            seedCodes[seedLength] = codec.offset(width - ((product | addend) & (~product | ~addend)));
            int increment = 1;
            // A carry-propagating add of 1, so seedLength advances by one per decoded character.
            while (increment != 0) {
                int sum = seedLength ^ increment;
                increment = (seedLength & increment) << 1;
                seedLength = sum;
            }
        }
        // The decoded text is turned into bytes and later stored as the seed of the X9 parameters.
        byte[] seed = ByteStringDecoder.decodeString(new String(seedCodes, 0, seedLength));
        // Order and cofactor are read from this curve object rather than decoded again, so the
        // parameters carry that curve's values.
        ECCurve curve = getCurve();
        int pointMask = (0x6414c6e3 | 0x9beb3f7f) & (~1679083235 | ~-1679081601);
        int pointSeed = OffsetSeed.getIntSeed();
        short pointKey = (short) (~pointMask & pointSeed | ~pointSeed & pointMask);
        short pointOffset = (short) (OffsetSeed.getIntSeed() ^ ((0x2b027491 | 0x64f96c18) & (~721581201 | ~1694067736) ^ 0xb004fa0f));
        int[] pointCodes = new int["".length()];
        CharCursor pointCursor = new CharCursor("");
        int pointLength = 0;
        // decodes the base point character by character
        while (pointCursor.hasMore()) {
            int codedChar = pointCursor.nextChar();
            Codec codec = Codec.forIndex(codedChar);
            // Each shift is key + position + width - pointOffset, so both seed-derived values and
            // the position affect every character.
            pointCodes[pointLength] = codec.offset((pointKey & pointLength) + (pointKey | pointLength) + codec.width(codedChar) - pointOffset);
            pointLength = (pointLength & 1) + (pointLength | 1);
        }
        // CurveFactory.configureBasepoint turns the decoded text into a point on this curve.
        X9ECPoint basePoint = CurveFactory.configureBasepoint(curve, new String(pointCodes, 0, pointLength));
        return new X9ECParameters(curve, basePoint, curve.getOrder(), curve.getCofactor(), seed);
    }
}
