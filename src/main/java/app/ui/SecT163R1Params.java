/*
 * Supplies the sect163r1 curve from Bouncy Castle's custom implementation along with its X9 domain
 * parameters. createCurveParams decodes seed bytes and base point text using keys taken from the
 * seed and key sources, then builds X9ECParameters from the curve, that point, the curve's order
 * and cofactor, and the seed.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecT163R1Curve;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

public class SecT163R1Params extends LazyCurveParams {

    @Override
    public ECCurve createCurve() {
        // The library curve is passed through CurveFactory.configureCurve before it is returned.
        return CurveFactory.configureCurve(new SecT163R1Curve());
    }

    @Override
    public X9ECParameters createCurveParams() {
        int seed = SecureRandomSource.getSeedInt();
        int mask = 0x549bdcc5 ^ 0x710da828;
        int seedMask = (mask | seed) & (~mask | ~seed);
        int nextSeed = SecureRandomSource.getSeedInt();
        byte[] seedBytes = ByteStringDecoder.decodeString(CustomCurveParams.decodeText("",
                (short) ((seedMask | nextSeed) & (~seedMask | ~nextSeed))));
        ECCurve curve = this.getCurve();
        int shiftMask = (0x3a861b29 ^ 0x2cc34356) ^ 0x164551bc;
        int stepMask = 0x3550e479 ^ 0x3550e4e8;
        int key = KeySource.getKey();
        short shift = (short) ((shiftMask | key) & (~shiftMask | ~key));
        int nextKey = KeySource.getKey();
        short step = (short) ((nextKey | stepMask) & (~nextKey | ~stepMask));
        int[] textCodePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNextChar()) {
            int codePoint = cursor.nextChar();
            Codec codec = Codec.forIndex(codePoint);
            int width = codec.width(codePoint);
            short[] keyTable = EntryRenderers.keyTable;
            // Positions wrap through keyTable, so a four-entry table at position 5 uses entry 1;
            // that entry is XORed with twice the shift plus position times step, and then the
            // width is added.
            int sum = keyTable[length % keyTable.length] ^ (shift + shift + length * step);
            while (width != 0) {
                int partial = sum ^ width;
                width = (sum & width) << 1;
                sum = partial;
            }
            textCodePoints[length] = codec.offset(sum);
            length = (length & 1) + (length | 1);
        }
        X9ECPoint basePoint = CurveFactory.configureBasepoint(curve, new String(textCodePoints, 0, length));
        // Unlike a curve built without a seed, these parameters carry the decoded seed bytes.
        return new X9ECParameters(curve, basePoint, curve.getOrder(), curve.getCofactor(), seedBytes);
    }
}
