/*
 * Provides the domain parameters for the SEC sect283r1 binary curve using Bouncy Castle.
 * createCurve wraps a SecT283R1Curve through CurveFactory. createCurveParams decodes a seed, takes
 * the curve from the inherited getCurve, decodes the base point against that curve, and combines
 * them with the curve's order and cofactor into X9ECParameters.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecT283R1Curve;

public class Sect283r1Parameters extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        return CurveFactory.configureCurve(new SecT283R1Curve());
    }

    @Override
    public X9ECParameters createCurveParams() {
        // The seed string is built per character by subtracting the salt XORed with the position
        // times step, then turned into bytes.
        int seedMask = BaseKey.value() ^ 0xf0d2f19e;
        short salt = (short) (MarkerKey.value() ^ 0xffffd672);
        short step = (short) (seedMask ^ MarkerKey.value());
        int[] key = new int["".length()];
        int n = 0;
        CharCursor cs = new CharCursor("");
        while (cs.hasNext()) {
            int c = cs.nextChar();
            Codec codec = Codec.forIndex(c);
            int value = codec.width(c);
            key[n] = codec.offset(value - (salt ^ (n * step)));
            n++;
        }
        byte[] seed = ByteStringDecoder.decodeString(new String(key, 0, n));

        // The point must be decoded on this same curve instance, so the curve is fetched before
        // the base point is built.
        ECCurve curve = getCurve();

        int pointMask = ToneKey.value() ^ 0x8f7a9cfc;
        short offset = (short) (BaseKey.value() ^ 0x3a0b);
        short shift = (short) (BaseKey.value() ^ pointMask);
        int[] pointKey = new int["".length()];
        int m = 0;
        CharCursor pointCursor = new CharCursor("");
        while (pointCursor.hasNext()) {
            int c = pointCursor.nextChar();
            Codec codec = Codec.forIndex(c);
            int value = codec.width(c);
            pointKey[m] = codec.offset(offset + m + value - shift);
            m++;
        }
        X9ECPoint point = CurveFactory.configureBasepoint(curve, new String(pointKey, 0, m));
        // Order and cofactor come from the curve object rather than being decoded, which keeps
        // them consistent with the curve.
        return new X9ECParameters(curve, point, curve.getOrder(), curve.getCofactor(), seed);
    }
}
