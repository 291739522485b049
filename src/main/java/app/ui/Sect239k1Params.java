/*
 * Supplies the sect239k1 binary curve and its domain parameters to CurveProviderBase, with the
 * curve passed through CurveFactory before use.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecT239K1Curve;

public class Sect239k1Params
    extends CurveProviderBase
{
    @Override
    public ECCurve createCurve()
    {
        return CurveFactory.configureCurve(new SecT239K1Curve());
    }

    @Override
    public X9ECParameters createCurveParams()
    {
        ECCurve curve = getCurve();
        int key = (0xd58b60f | 0xf513f26) & (~223917583 | ~256982822) ^ 0xfdf62d89;
        int dispatchKey = DispatchKey.value();

        // The base point is decoded from a literal with a short key that is the constant XOR
        // DispatchKey, written as ~a&b|~b&a; order and cofactor come from the curve, and no seed
        // is given.
        return new X9ECParameters(
            curve,
            CurveFactory.configureBasepoint(curve, SingleKeyDecoder.decode("", (short) (~key & dispatchKey | ~dispatchKey & key))),
            curve.getOrder(),
            curve.getCofactor(),
            null);
    }
}
