/*
 * Supplies sect233r1 elliptic-curve domain parameters: createCurve builds the binary curve through
 * CurveFactory, and createCurveParams pairs the curve from getCurve with a decoded base point, the
 * curve's order and cofactor, and a decoded seed.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecT233R1Curve;

public class Sect233R1Params extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        ECCurve curve = CurveFactory.configureCurve(new SecT233R1Curve());
        return curve;
    }

    @Override
    public X9ECParameters createCurveParams()
    {
        int seedMask = SeedGenerator.getSeedInt();
        int seedKey = 0xaee7bcb ^ 0xf019f4a8;
        int seedMix = ~seedKey & seedMask | ~seedMask & seedKey;
        int seedSalt = SeedGenerator2.getIntSeed();
        // The seed text is first unscrambled by StringDecoder with a key mixed from two runtime
        // seeds, then Base64-decoded into the raw seed bytes.
        byte[] seed = Base64Decoder.decodeString(StringDecoder.decode("", (short) (~seedMix & seedSalt | ~seedSalt & seedMix)));
        ECCurve curve = getCurve();
        int pointKey = 0x4f9145e ^ 0xfb06f77c;
        int pointMask = SeedGenerator.getSeedInt();
        X9ECPoint g = CurveFactory.configureBasepoint(curve, StringDecoder.decodeStringC("", (short) (~pointKey & pointMask | ~pointMask & pointKey)));
        return new X9ECParameters(curve, g, curve.getOrder(), curve.getCofactor(), seed);
    }
}
