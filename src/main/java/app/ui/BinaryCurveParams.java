/*
 * Builds a binary-field (F2m) elliptic curve and its X9 domain parameters for LazyCurveParams:
 * createCurve assembles the order, cofactor and field terms from decoded values, and
 * createCurveParams wraps the curve from getCurve with a decoded base point.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECConstants;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class BinaryCurveParams extends LazyCurveParams {

    @Override
    public ECCurve createCurve() {
        final BigInteger ZERO = ECConstants.ZERO;
        final int mask1 = 0x54e69a07 ^ 0xab191d43;
        final int mask2 = 0x574bb4e9 ^ 0xa8b46b93;
        // The order N is parsed as hex from a string decoded with two short keys, each a fixed
        // mask XORed with the next PseudoRandom.nextInt() value.
        final BigInteger N = CurveFactory.fromHex(StringDecoder.decode("", (short) ( mask1 ^ PseudoRandom.nextInt()), (short) ( mask2 ^ PseudoRandom.nextInt())));
        final BigInteger H = BigInteger.valueOf(LongKeyStream.nextLong() ^ 0x5f71c9870f2d6ec0L);
        final BigInteger ONE = BigInteger.valueOf(1);
        final int q1 = 0x114ecfd5 &~ 1012127755 | ~290377685 & 0x3c53d80b;
        // The field degree and reduction term come from constants and another PseudoRandom value,
        // and the coefficients a and b are zero and one.
        ECCurve.F2m F2m = new ECCurve.F2m(q1 ^ 0x2d1d1737, PseudoRandom.nextInt() ^ 0x42fbfa8d, ZERO, ONE, N, H);
        return F2m;
    }

    @Override
    public X9ECParameters createCurveParams() {
        ECCurve curve = getCurve();
        final int c1 = 0x5af3293 ^ 0x3b91cf23;
        final int mask1 = ~-1044312563 & c1 | ~c1 & 0xc1c10e0d;
        final short c3 = (short) (mask1 ^ SecureRandomSource.getSeedInt());

        // decode the stored string character by character
        int[] pointChars = new int["".length()];
        CodePointIterator pointIterator = new CodePointIterator("");
        int pointLength = 0;
        while (pointIterator.hasNext()) {
            int codePoint = pointIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            // Each output character is the mapper's value shifted by twice the key c3 plus its
            // index, then encoded again through the same mapper.
            pointChars[pointLength] = mapper.encode(c3 + c3 + pointLength + value);
            pointLength++;
        }
        X9ECPoint G = CurveFactory.configureBasepoint(curve, new String(pointChars, 0, pointLength));

        // The seed argument is null, so these parameters carry no seed.
        return new X9ECParameters(curve, G, curve.getOrder(), curve.getCofactor(),  null);
    }
}
