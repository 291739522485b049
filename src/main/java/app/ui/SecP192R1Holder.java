/*
 * Lazily backed parameters for the SEC P-192 r1 curve. createCurve builds the curve through
 * CurveFactory, and createCurveParams combines that curve with a decoded base point, the curve's
 * order and cofactor, and a decoded seed into X9ECParameters.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecP192R1Curve;

public class SecP192R1Holder extends LazyCurveParams {

    @Override
    public ECCurve createCurve() {
        return CurveFactory.configureCurve(new SecP192R1Curve());
    }

    @Override
    public X9ECParameters createCurveParams() {
        byte[] S = ByteStringDecoder.decodeString(StringDecoder.decode("", (short) (SeedState.getStateKey() ^ 0x74e)));
        ECCurve curve = getCurve();
        int pointKey = SeedMixer.getCachedInt() ^ 0x8748b2b2;
        return new X9ECParameters(curve, CurveFactory.configureBasepoint(curve, CustomCurveParams.decodeText("", (short) (PseudoRandom.nextInt() ^ pointKey))), curve.getOrder(), curve.getCofactor(), S);
    }
}
