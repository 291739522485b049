/*
 * Creates the SEC sect113r2 binary curve and its X9 domain parameters for the lazy holder it
 * extends. createCurve wraps a new SecT113R2Curve with CurveFactory.configureCurve.
 * createCurveParams decodes a seed and a base-point encoding through Codec one character at a
 * time. It then combines them with the curve from getCurve and that curve's order and cofactor.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecT113R2Curve;

/* Builds the SEC sect113r2 curve and its domain parameters */
public class Sect113r2CurveParams extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        return CurveFactory.configureCurve(new SecT113R2Curve());
    }

    @Override
    public X9ECParameters createCurveParams() {
        int seedA = SeedGenerator2.getIntSeed();
        // The (a|b)&(~a|~b) form equals a XOR b, so maskA is seedA XOR the constant; the same
        // identity recurs below.
        int maskA = (seedA | 0xdcb1bc59) & (~seedA | ~-592331687);
        int seedB = PseudoRandom.nextInt();
        short seedKey = (short) ((seedB | maskA) & (~seedB | ~maskA));
        int[] seedChars = new int["".length()];
        CharCursor seedCursor = new CharCursor("");
        int seedLength = 0;
        while (seedCursor.hasNext()) {
            int c = seedCursor.nextChar();
            Codec codec = Codec.forIndex(c);
            seedChars[seedLength] = codec.offset(codec.width(c) - (seedKey ^ seedLength));
            int carry = 1;
            // Adds one to seedLength by repeated XOR and shifted carry, the same as seedLength++.
            while (carry != 0) {
                int partial = seedLength ^ carry;
                carry = (seedLength & carry) << 1;
                seedLength = partial;
            }
        }
        byte[] seedBytes = ByteStringDecoder.decodeString(new String(seedChars, 0, seedLength));
        ECCurve curve = getCurve();
        int maskB = (0x61369c6 | 0xf9ecfdad) & (~101935558 | ~-101909075);
        int seedC = KeySource.getKey();
        // Casting to short keeps only the low 16 bits of seedC XOR maskB.
        short pointKey = (short) ((seedC | maskB) & (~seedC | ~maskB));
        int[] pointChars = new int["".length()];
        CharCursor pointCursor = new CharCursor("");
        int pointLength = 0;
        while (pointCursor.hasNext()) {
            int c = pointCursor.nextChar();
            Codec codec = Codec.forIndex(c);
            // (k&i)+(k|i) equals k+i, so each code is lowered by pointKey plus its index.
            pointChars[pointLength] = codec.offset(codec.width(c) - ((pointKey & pointLength) + (pointKey | pointLength)));
            pointLength++;
        }
        X9ECPoint basePoint = CurveFactory.configureBasepoint(curve, new String(pointChars, 0, pointLength));
        // The decoded seed bytes are carried inside the returned parameters.
        return new X9ECParameters(curve, basePoint, curve.getOrder(), curve.getCofactor(), seedBytes);
    }
}
