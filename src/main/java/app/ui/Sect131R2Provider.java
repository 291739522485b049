/*
 * Supplies parameters for the SecT131R2 binary curve: the curve comes from CurveFactory, and the
 * full parameter set adds a decoded seed and generator point.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecT131R2Curve;

public class Sect131R2Provider extends LazyCurveParams {
  @Override
  public ECCurve createCurve() {
    return CurveFactory.configureCurve(new SecT131R2Curve());
  }
  
  @Override
  public X9ECParameters createCurveParams() {
    int seedMask = 0x73731bd0 ^ 0x8c8cf012;
    int curveSeed = CurveSeed.value();
    int keyMask = 0x8476648 ^ 0xf895d41e;
    int curveKey = ~keyMask & curveSeed | ~curveSeed & keyMask;
    int firstSeed = ParamSeed.value();
    int secondSeed = ParamSeed.value();
    // The seed bytes and the generator encoding are each decoded with two 16-bit keys derived from
    // seed values and fixed masks.
    byte[] seed = ByteStringDecoder.decodeString(StringDecoder.decode("",
        (short) ((firstSeed | seedMask) & (~firstSeed | ~seedMask)),
        (short) (~curveKey & secondSeed | ~secondSeed & curveKey)));
    ECCurve curve = getCurve();
    int pointSeed = ParamSeed.value();
    int pointMask = (0x4a4f72b6 | 0xb0b8b75b) & (~1246720694 | ~-1330071717);
    int pointKey = ~pointMask & pointSeed | ~pointSeed & pointMask;
    int commonSeed = CommonSeed.value();
    X9ECPoint generator = CurveFactory.configureBasepoint(curve, StringDecoder.decode("",
        (short) (~pointKey & commonSeed | ~commonSeed & pointKey),
        (short) (CommonSeed.value() ^ (0x2f382bc1 | 0x2f381b92) & (~792210369 | ~792206226))));
    // Order and cofactor come from the curve object itself, so only the generator and seed are
    // supplied here.
    return new X9ECParameters(curve, generator, curve.getOrder(), curve.getCofactor(), seed);
  }
}
