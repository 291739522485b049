/*
 * Supplies the sect131r1 binary curve and its X9 parameters. createCurve passes a fresh
 * SecT131R1Curve through CurveFactory.configureCurve. createCurveParams decodes a seed and a base
 * point text at runtime, takes the curve through getCurve, and builds X9ECParameters with the
 * curve's own order and cofactor.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecT131R1Curve;

/**
 * Parameters of the sect131r1 curve.
 */
public class Sect131r1Params extends LazyCurveParams {

  @Override
  public ECCurve createCurve()
  {
    return CurveFactory.configureCurve(new SecT131R1Curve());
  }

  @Override
  public X9ECParameters createCurveParams()
  {
    int seedMask = SaltKey.value() ^ 0x41160810;
    byte[] seed = ByteDecoder.decode(TextDecoder.decode("", (short) (ShiftKey.value() ^ seedMask)));
    ECCurve curve = this.getCurve();

    // decode the base point text
    int mix = MixKey.value() ^ 0xbd04773c;
    // key mixes BaseKey with MixKey, while step depends on BaseKey alone.
    short key = (short) (BaseKey.value() ^ mix);
    short step = (short) (BaseKey.value() ^ 0xffff9805);
    int[] codes = new int["".length()];
    CodePointCursor cursor = new CodePointCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      // Multiplication binds tighter than ^, so at index 2 the added amount is key ^ (2 * step).
      codes[count] = codec.fromCode(codec.toCode(ch) + (key ^ count * step));
      count++;
    }
    X9ECPoint g = CurveFactory.configureBasepoint(curve, new String(codes, 0, count));

    // The seed decoded above travels with the parameters unchanged.
    return new X9ECParameters(curve, g, curve.getOrder(), curve.getCofactor(), seed);
  }
}
