/*
 * Supplies the elliptic-curve domain for Bouncy Castle's SecP224R1Curve: one method builds the
 * curve and the other assembles X9ECParameters around it. The parameters take order and cofactor
 * from the curve, together with a base point and seed bytes each decoded from keyed strings.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecP224R1Curve;

public class P224Parameters extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        return CurveFactory.configureCurve(new SecP224R1Curve());
    }

    @Override
    public X9ECParameters createCurveParams() {
        // Each decode key is a constant XORed with a seed and truncated to a short.
        int key = (~792609250 & 0x25f07939 | ~636516665 & 0x2f3e41e2) ^ 0xf531d71f;
        int seed = SeedGenerator2.getIntSeed();
        byte[] decode = ByteStringDecoder.decodeString(Asn1BitString.decodeString("",
                (short) (~key & seed | ~seed & key)));
        // getCurve is used rather than a new curve, so the base point and order belong to the
        // curve instance this object hands out.
        ECCurve curve = getCurve();
        int seed1 = SecureRandomSource3.nextInt2();
        int key1 = (0x29133c4 | 0x72147446) & (~43070404 | ~1913943110);
        X9ECPoint point = CurveFactory.configureBasepoint(curve,
                EcKeyPairGenerator.decodeStringC("",
                (short) (SecureRandomSource3.nextInt2() ^ (~key1 & seed1 | ~seed1 & key1))));
        return new X9ECParameters(curve, point, curve.getOrder(), curve.getCofactor(), decode);
    }

    /**
     * Plain int addition that wraps on overflow: Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
     */
    public static int add(int a, int b) {
        return a + b;
    }
}
