/*
 * Supplies the SECT233K1 binary curve and its domain parameters: createCurve builds and configures
 * the curve, and createCurveParams takes the curve from getCurve, attaches a decoded base point,
 * and adds order and cofactor.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecT233K1Curve;

public class Sec233K1Params
    extends LazyCurveParams
{
    @Override
    public ECCurve createCurve()
    {
        return CurveFactory.configureCurve(new SecT233K1Curve());
    }

    @Override
    public X9ECParameters createCurveParams()
    {
        ECCurve curve = getCurve();
        X9ECPoint g = CurveFactory.configureBasepoint(curve,
                EcPrivateKeyParams.decodeString("", (short)(SeedMixer.getCachedInt() ^ (~2001354230 & 0x774a7140 | ~2001367360 & 0x774a3df6))));
        // Order and cofactor are read from the curve object itself, and a null seed is passed.
        return new X9ECParameters(curve, g, curve.getOrder(), curve.getCofactor(), null);
    }
}
