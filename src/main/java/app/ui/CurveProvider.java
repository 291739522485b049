/*
 * Builds a binary-field elliptic curve and its X9 parameter set. createCurve fills ECCurve.F2m
 * with a zero a coefficient, b equal to one, an order parsed from hex, and a cofactor and two
 * field exponents worked out at run time. createCurveParams takes the curve from the inherited
 * getCurve, sets its base point from a string built at run time, and wraps everything in
 * X9ECParameters.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECConstants;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class CurveProvider extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        BigInteger zero = ECConstants.ZERO;
        BigInteger one = BigInteger.valueOf(1L);
        int x = (0x335f1335 | 0x7e327bd7) & (~861868853 | ~2117237719);
        int x2 = ~-1299006014 & x | ~x & 0xb292bdc2;
        int low = SeedGenerator.getSeedInt();
        BigInteger order = CurveFactory.fromHex(StringDecoder.decode("", (short) ((low | x2) & (~low | ~x2))));
        long y2 = SecureRandomSource3.nextLong2();
        long y3 = ~2087398866410255097L & 0x55c18f1d2f9568d9L | ~6179377519244175577L & 0x1cf7ee35a0efb2f9L;
        // The expression (p | q) & (~p | ~q) is p XOR q, so the cofactor is the random-source
        // value XORed with the constant.
        BigInteger cofactor = BigInteger.valueOf((y2 | y3) & (~y2 | ~y3));
        int y4 = PseudoRandom.nextInt();
        int x3 = 0x4007c102 ^ 0x2fc3a5c;
        int high = SeedMixer.getCachedInt();
        int x4 = (0x36ad497e | 0x4e1a5c89) & (~917326206 | ~1310350473);
        // The first two arguments are the field degree m and the trinomial term k. Both come from
        // XORing a runtime value with a constant, in the same way as the cofactor.
        return new ECCurve.F2m(~x3 & y4 | ~y4 & x3, (high | x4) & (~high | ~x4), zero, one, order, cofactor);
    }

    @Override
    public X9ECParameters createCurveParams() {
        ECCurve curve = getCurve();
        int x = ~2124680187 & 0x7ea44b4a | ~2124696394 & 0x7ea40bfb;
        int seed = RandomSource2.nextIntSeeded();
        short s = (short) ((seed | x) & (~seed | ~x));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int c = charCursor.nextChar();
            Codec codec = Codec.forIndex(c);
            int width = codec.width(c);
            int tripled = s + s + s;
            iArr[i] = codec.offset(width - (tripled + i));
            i += 1;
        }
        X9ECPoint g = CurveFactory.configureBasepoint(curve, new String(iArr, 0, i));
        // Order and cofactor are read back from the curve, so they match what createCurve
        // supplied. The seed is passed as null.
        return new X9ECParameters(curve, g, curve.getOrder(), curve.getCofactor(), null);
    }
}
