/*
 * Supplies a binary-field elliptic curve and its domain parameters. createCurve builds an
 * ECCurve.F2m with both coefficients equal to one, an order parsed from decoded hex text, and a
 * cofactor, field degree and reduction exponents derived from seed values. createCurveParams takes
 * that curve from getCurve, decodes a base point for it and wraps both in X9ECParameters.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;
import app.ui.u449__6;

public class F2mParams extends LazyCurveParams {

    @Override
    public ECCurve createCurve() {
        BigInteger coefficientA = BigInteger.valueOf(1L);
        BigInteger coefficientB = BigInteger.valueOf(1L);
        int mask = 0x4c89084c ^ 0x4c892404;
        int stateKey = SeedState.getStateKey();
        short shift = (short) ((mask | stateKey) & (~mask | ~stateKey));
        int[] orderCodePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNextChar()) {
            int codePoint = cursor.nextChar();
            Codec codec = Codec.forIndex(codePoint);
            int width = codec.width(codePoint);
            // Each character's key is three times the shift plus its position, and the width is
            // added to it before the codec maps it back.
            int sum = shift + shift + shift + length;
            orderCodePoints[length] = codec.offset(sum + width);
            length = (length & 1) + (length | 1);
        }
        BigInteger order = CurveFactory.fromHex(new String(orderCodePoints, 0, length));
        long seed = SeedMixer.getCachedLong();
        // The cofactor is the cached long XORed with a constant.
        BigInteger cofactor = BigInteger.valueOf((seed | 0x2f59ade478b715a2L) & (~seed | ~0x2f59ade478b715a2L));
        int k2 = u449__6.___116() ^ 0x8f7ada22;
        int m = SeedMixer.getCachedInt() ^ 0x78b71503;
        int k1Mask = 0x1465a248 ^ 0x14a66e5;
        // Bouncy Castle's F2m constructor takes the degree m, then three reduction exponents, then
        // the a and b coefficients, the order and the cofactor, in that order.
        ECCurve f2m = new ECCurve.F2m(m, (k1Mask | 0x152fc4ae) & (~k1Mask | ~0x152fc4ae), k2,
                0x6fd97d2 ^ 0x6fd97d5, coefficientA, coefficientB, order, cofactor);
        return f2m;
    }

    @Override
    public X9ECParameters createCurveParams() {
        ECCurve curve = this.getCurve();
        int shiftMask = 0x382118a9 ^ 0x0c70bb85;
        int stepMask = 0x140fa1bc ^ 0x66290684;
        int stepKey = (stepMask | 0x8dd908f1) & (~stepMask | ~0x8dd908f1);
        short shift = (short) (PseudoRandom.lengthOf() ^ (shiftMask | 0xcbae3a01) & (~shiftMask | ~0xcbae3a01));
        int nextKey = PseudoRandom.lengthOf();
        String pointText = StringDecoder.decode("", shift, (short) ((nextKey | stepKey) & (~nextKey | ~stepKey)));
        X9ECPoint basePoint = CurveFactory.configureBasepoint(curve, pointText);
        // The order and cofactor are read back from the curve itself, and no seed bytes are
        // attached.
        X9ECParameters parameters = new X9ECParameters(curve, basePoint, curve.getOrder(),
                curve.getCofactor(), null);
        return parameters;
    }
}
