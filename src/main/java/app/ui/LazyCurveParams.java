package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

/**
 * Base class for a lazy curve parameter holder.
 */
public abstract class LazyCurveParams
    {
    public ECCurve          curve;
    public X9ECParameters   curveParams;

    /**
     * Return the curve object for the holder.
     *
     * @return a curve.
     */
    public synchronized ECCurve getCurve()
        {
        if (curve == null)
            {
            curve = createCurve();
            }
        return curve;
        }

    /**
     * Return the parameter holder for this curve.
     *
     * @return a X9ECParameters structure for the holder.
     */
    public synchronized X9ECParameters getCurveParams()
        {
        if (curveParams == null)
            {
            curveParams = createCurveParams();
            }
        return curveParams;
        }

    public abstract ECCurve createCurve();

    public abstract X9ECParameters createCurveParams();
    }
