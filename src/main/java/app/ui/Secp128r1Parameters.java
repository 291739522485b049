/*
 * Supplies elliptic-curve domain parameters built on Bouncy Castle's SecP128R1Curve. createCurve
 * passes a new curve through CurveFactory.configureCurve. createCurveParams decodes a seed and an
 * encoded base point, each with two 16-bit keys, takes the inherited getCurve result, and packs
 * curve, base point, the curve's order and cofactor, and seed into X9ECParameters.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecP128R1Curve;

public class Secp128r1Parameters extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        return CurveFactory.configureCurve(new SecP128R1Curve());
    }

    @Override
    public X9ECParameters createCurveParams() {
        int seedMask = 0x7b6e61c2 ^ 0xf115761 ^ 0x8b80f605;
        int xorMask = (0x2f593bed | 0x40b6def6) & (~794377197 | ~1085726454) ^ 0x901041d6;
        int firstKey = ShiftKey.value();
        int secondKey = ShiftKey.value();
        // Both keys are a ShiftKey value XOR a mask, because (a | b) & (~a | ~b) and ~a & b | ~b &
        // a each equal a ^ b. The decoded hex becomes the seed bytes.
        byte[] seed = HexParser.toBytes(SeedDecoder.decode("",
                (short) ((firstKey | seedMask) & (~firstKey | ~seedMask)), (short) (~xorMask & secondKey | ~secondKey & xorMask)));
        ECCurve curve = getCurve();
        int pointKey = ShiftKey.value() ^ 0x7085219f;
        int pointMask = ~1490472658 & 0x2be0cc90 | ~736152720 & 0x58d6ced2;
        // The base point is configured against the same curve instance that goes into the result,
        // so point and curve always agree.
        X9ECPoint g = CurveFactory.configureBasepoint(curve,
                PointDecoder.decode("",
                (short) (SecureRandomSource.getSeedInt() ^ pointKey), (short) (SecureRandomSource.getSeedInt() ^ (pointMask | 0x8cc9bc30) & (~pointMask | ~-1932936144))));
        return new X9ECParameters(curve, g, curve.getOrder(), curve.getCofactor(), seed);
    }
}
