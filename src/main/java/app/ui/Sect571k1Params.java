/*
 * Supplies the SecT571K1 binary curve and its X9 parameters for LazyCurveParams. createCurve
 * passes a new SecT571K1Curve through CurveFactory.configureCurve. createCurveParams decodes a
 * base-point string with a seed-derived key, turns it into a point through
 * CurveFactory.configureBasepoint, and bundles the point with the curve's order and cofactor and a
 * null seed.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecT571K1Curve;

public class Sect571k1Params extends LazyCurveParams {

    @Override
    public ECCurve createCurve() {
        return CurveFactory.configureCurve(new SecT571K1Curve());
    }

    @Override
    public X9ECParameters createCurveParams() {
        ECCurve curve = getCurve();
        short key = (short) (SeedGenerator2.getIntSeed() ^ (0x2c816c64 | 0x2c810302) & (~746679396 | ~746652418));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int idx = 0;
        // decodes the base point character by character
        while (cursor.hasMore()) {
            int codedChar = cursor.nextChar();
            Codec codec = Codec.forIndex(codedChar);
            int width = codec.width(codedChar);
            int doubled = key;
            int carry = key;
            // Carry-propagating addition of key to itself, so doubled ends as 2 × key; key 7 gives
            // 14.
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            int shift = doubled + idx;
            // (x & y) + (x | y) equals x + y, so each character is shifted by 2 × key + position;
            // key 7 at position 3 adds 17.
            codes[idx] = codec.offset((shift & width) + (shift | width));
            int increment = 1;
            // Adds 1 to idx with carry propagation, so idx counts the characters decoded.
            while (increment != 0) {
                int sum = idx ^ increment;
                increment = (idx & increment) << 1;
                idx = sum;
            }
        }
        X9ECPoint basePoint = CurveFactory.configureBasepoint(curve, new String(codes, 0, idx));
        return new X9ECParameters(curve, basePoint, curve.getOrder(), curve.getCofactor(), null);
    }
}
