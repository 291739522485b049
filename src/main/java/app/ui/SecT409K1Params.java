/*
 * Supplies parameters for the Bouncy Castle SecT409K1 binary curve. createCurve configures a new
 * curve through CurveFactory. createCurveParams decodes the base point from an encoded string and
 * packs the curve, point, order and cofactor into X9ECParameters, with no seed.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecT409K1Curve;

public class SecT409K1Params extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        return CurveFactory.configureCurve(new SecT409K1Curve());
    }

    @Override
    public X9ECParameters createCurveParams() {
        // Uses the curve that getCurve supplies, so the base point, order and cofactor all come
        // from one curve object.
        ECCurve curve = getCurve();
        int m = 0x2df68572 ^ 0x31cb5a56;
        int m1 = (m | 0xe3c26f89) & (~m | ~-473796727);
        int m2 = SeedMixer.getCachedInt();
        // The per-character key starts from a value mixed with SeedMixer at run time.
        short key = (short) ((m2 | m1) & (~m2 | ~m1));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Decodes the encoded base point
        while (charCursor.hasNext()) {
            int nextChar = charCursor.next();
            CharDecoder charDecoder = CharDecoder.forIndex(nextChar);
            int e = charDecoder.width(nextChar);
            // Each character's key is the base key XORed with its index, to which the carry loop
            // adds the decoded width.
            int next = key ^ i;
            // adds without the + operator
            while (e != 0) {
                int i4 = next ^ e;
                e = (next & e) << 1;
                next = i4;
            }
            iArr[i] = charDecoder.offset(next);
            // Advances i by one with the same carry-based addition; for example, 3 becomes 4.
            int i5 = 1;
            while (i5 != 0) {
                int i6 = i ^ i5;
                i5 = (i & i5) << 1;
                i = i6;
            }
        }
        // The cofactor and order are taken straight from the curve, and the seed field is left
        // null.
        return new X9ECParameters(curve, CurveFactory.configureBasepoint(curve, new String(iArr, 0, i)), curve.getOrder(), curve.getCofactor(), null);
    }
}
