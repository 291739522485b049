/*
 * Builds a binary-field elliptic curve and its full X9 parameter set for LazyCurveParams.
 * createCurve assembles coefficient a, coefficient b, the order and the cofactor, and passes them
 * with four integer field parameters to ECCurve.F2m. createCurveParams fetches that curve through
 * getCurve, decodes a seed and a base point for it, and wraps everything in X9ECParameters. Each
 * encoded text is recovered by walking its code points and shifting each by a per-index amount
 * keyed from the seed sources, so the results depend on what those sources return at call time.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class BinaryCurveParams5 extends LazyCurveParams {
    // Helper method for curve creation
    @Override
    public ECCurve createCurve() {
        BigInteger a = BigInteger.valueOf(1L);
        int bKey = ~-809655323 & 0x30422a2e | ~809642542 & 0xcfbda3e5;
        int bSeed = SeedGenerator.getSeedInt();
        // The decoding key is bKey XOR the current SeedGenerator value, since the and-not/or form
        // is XOR, and the short cast keeps only its low 16 bits.
        BigInteger b = CurveFactory.fromHex(StringDecoder.decodeString("",
                (short) (~bKey & bSeed | ~bSeed & bKey)));
        int maskSeed = MaskSource.getSeedInt();
        int maskKey = (0x383eedc3 | 0xbf762f4e) & (~943648195 | ~-1082773682);
        int mask = ~maskKey & maskSeed | ~maskSeed & maskKey;
        short offset = (short) (SaltSource.getSeedInt() ^ (~-518574730 & 0x1ee8af64 | ~518565732 & 0xe1172d76));
        int saltSeed = SaltSource.getSeedInt();
        short step = (short) ((saltSeed | mask) & (~saltSeed | ~mask));
        int[] orderCodes = new int[""
                .length()];
        CodePointIterator orderIterator = new CodePointIterator("");
        int orderIndex = 0;
        while (orderIterator.hasNext()) {
            int codePoint = orderIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The per-character shift is orderIndex times step, then XOR offset by the same and/or
            // identity, before the code point value is added to it below.
            int product = orderIndex * step;
            int sum = (product | offset) & (~product | ~offset);
            // bitwise addition of value to sum
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            orderCodes[orderIndex] = mapper.fromValue(sum);
            // This carry loop adds one to orderIndex, which is also the write position, so after
            // the outer loop it equals the count of decoded code points handed to the String
            // constructor.
            int carry = 1;
            while (carry != 0) {
                int next = orderIndex ^ carry;
                carry = (orderIndex & carry) << 1;
                orderIndex = next;
            }
        }
        BigInteger order = CurveFactory.fromHex(new String(orderCodes, 0, orderIndex));
        BigInteger cofactor = BigInteger.valueOf(0x7ae3cfa76bbb2de6L ^ 0x7ae3cfa76bbb2de4L);
        int mKey;
        // ECCurve.F2m takes m and the reduction exponents k1, k2 and k3 ahead of a, b, order and
        // cofactor; the last exponent mixes in ShiftSource, so it is fixed only when this runs.
        return new ECCurve.F2m(~1235510373 & (mKey = ~1090434698 & 0x95ad0d4 | ~156946644 & 0x40feb68a) | ~mKey & 0x49a46465,
                0x4270182d ^ 0x4270182f, (0x486e324e | 0x486e324b) & (~1215181390 | ~1215181387),
                ShiftSource.getSeedInt() ^ (0x7bcd1b1e ^ 0x3adb046e), a, b, order, cofactor);
    }

    @Override
    public X9ECParameters createCurveParams() {
        int seed = SeedGenerator.getSeedInt();
        int seedMask = (seed | 0xbd043d6a) & (~seed | ~-1123795606);
        int sourceSeed = SeedSource.getSeedInt();
        short seedOffset = (short) ((sourceSeed | seedMask) & (~sourceSeed | ~seedMask));
        short seedStep = (short) (SeedSource.getSeedInt() ^ (0x5e4cead5 ^ 0xa1b349a5));
        int[] seedCodes = new int["".length()];
        CodePointIterator seedIterator = new CodePointIterator("");
        int seedIndex = 0;
        while (seedIterator.hasNext()) {
            int codePoint = seedIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Java binds * before ^, so each code point is lowered by (seedIndex * seedStep) XOR
            // seedOffset.
            seedCodes[seedIndex] = mapper.fromValue(mapper.toValue(codePoint) - (seedIndex * seedStep ^ seedOffset));
            // (i & 1) + (i | 1) equals i + 1 for any i, so seedIndex advances by one per
            // character.
            seedIndex = (seedIndex & 1) + (seedIndex | 1);
        }
        byte[] seedBytes = ByteDecoder.decode(new String(seedCodes, 0, seedIndex));
        ECCurve curve = getCurve();
        int offsetBase = ~420509178 & 0x58137f8f | ~1477672847 & 0x191075fa;
        int offsetKey = (offsetBase | 0xbefc9ed8) & (~offsetBase | ~-1090740520);
        int shiftBase = (0x3d06dd71 | 0xe1baa9d) & (~1023860081 | ~236694173);
        int shiftKey = (shiftBase | 0xcce2c7b6) & (~shiftBase | ~-857552970);
        int offsetSeed = OffsetSource.getSeedInt();
        short pointOffset = (short) ((offsetSeed | offsetKey) & (~offsetSeed | ~offsetKey));
        int shiftSeed = OffsetSource.getSeedInt();
        short pointShift = (short) (~shiftKey & shiftSeed | ~shiftSeed & shiftKey);
        int[] pointCodes = new int[""
                .length()];
        CodePointIterator pointIterator = new CodePointIterator("");
        int pointIndex = 0;
        while (pointIterator.hasNext()) {
            int codePoint = pointIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // Here the shift is additive: offset plus index, then the code point value is added
            // and pointShift is subtracted.
            int sum = pointOffset + pointIndex;
            // bitwise addition of value to sum
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            pointCodes[pointIndex] = mapper.fromValue(sum - pointShift);
            pointIndex = (pointIndex & 1) + (pointIndex | 1);
        }
        X9ECPoint basePoint = CurveFactory.configureBasepoint(curve, new String(pointCodes, 0, pointIndex));
        // Order and cofactor are read back from the curve rather than decoded again, so they stay
        // in step with createCurve.
        return new X9ECParameters(curve, basePoint, curve.getOrder(), curve.getCofactor(), seedBytes);
    }

}
