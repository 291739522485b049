/*
 * Supplies Bouncy Castle domain parameters for the sect163k1 binary curve. createCurve configures
 * a fresh SecT163K1Curve. createCurveParams gets that curve back through the inherited getCurve,
 * builds the base point from an encoded string, and takes the order and cofactor from the curve
 * itself.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecT163K1Curve;

public class Sect163k1ParamsProvider extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        return CurveFactory.configureCurve(new SecT163K1Curve());
    }

    @SuppressWarnings("deprecation")
    @Override
    public X9ECParameters createCurveParams() {
        ECCurve curve = getCurve();
        X9ECPoint g = CurveFactory.configureBasepoint(curve,
                StringDecoder.decode(
                "",
                (short) (SecureRandomSource3.nextInt2() ^ 0xFFFF_8357)));

        return new X9ECParameters(
                curve,
                g,
                curve.getOrder(),
                curve.getCofactor(),
                null);
    }
}
