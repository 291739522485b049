package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.ECPoint;
import bc.org.bouncycastle.math.ec.WNafUtil;
import bc.org.bouncycastle.math.ec.endo.GLVTypeBEndomorphism;
import bc.org.bouncycastle.math.ec.endo.GLVTypeBParameters;
import bc.org.bouncycastle.util.encoders.Hex;

import java.math.BigInteger;

/**
 * Set-up helpers of the named curve tables: the {@link ECCurve} as it is or with its GLV endomorphism for faster
 * point multiplication, the base point from its hex encoding, and hex numbers.
 */
public final class CurveFactory {
    public static ECCurve configureCurve(ECCurve curve) {
        return curve;
    }

    public static ECCurve configureCurveGLV(ECCurve curve, GLVTypeBParameters parameters) {
        return curve.configure().setEndomorphism(new GLVTypeBEndomorphism(curve, parameters)).create();
    }

    public static X9ECPoint configureBasepoint(ECCurve curve, String encoding) {
        X9ECPoint g = new X9ECPoint(curve, Hex.decodeStrict(encoding));
        WNafUtil.configureBasepoint(g.getPoint());
        return g;
    }

    public static X9ECPoint configureBasepoint(ECCurve curve, BigInteger x, BigInteger y) {
        ECPoint g = curve.createPoint(x, y);
        WNafUtil.configureBasepoint(g);
        return new X9ECPoint(g, false);
    }

    public static BigInteger fromHex(String hex) {
        return new BigInteger(1, Hex.decodeStrict(hex));
    }
}
