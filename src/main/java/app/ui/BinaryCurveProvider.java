/*
 * Supplies a binary-field elliptic curve to LazyCurveParams. createCurve decodes the group order
 * from hex, fixes the cofactor and builds an ECCurve.F2m whose degree and reduction exponents are
 * XORed from seed values. createCurveParams reuses that curve through getCurve, decodes the base
 * point and wraps everything in X9ECParameters with no seed.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECConstants;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class BinaryCurveProvider extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        int i = (0x10a1e0c2 | 0x7ee13173) & (~0x10a1e0c2 | ~0x7ee13173);
        int i2 = 0x6e40aa19 ^ i;
        int stateKey = SeedState.getStateKey();
        // The (a | b) & (~a | ~b) form is a XOR b; the key keeps the low 16 bits of the state key
        // mixed with i2.
        short i3 = (short) ((stateKey | i2) & (~stateKey | ~i2));
        // Decode the curve order
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i4 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            Codec forIndex = Codec.forIndex(nextChar);
            iArr[i4] = forIndex.offset(forIndex.width(nextChar) - ((i4 | i3) & (~i4 | ~i3)));
            // (x & 1) + (x | 1) equals x + 1, so this is a plain increment, e.g. 2 gives 0 + 3 =
            // 3.
            i4 = (i4 & 1) + (i4 | 1);
        }
        BigInteger order = CurveFactory.fromHex(new String(iArr, 0, i4));
        // The two longs differ only in the low byte, 0x9f ^ 0x9b = 0x04, so the cofactor is 4.
        BigInteger cofactor = BigInteger.valueOf(0x5a8efee6c8725a9fL ^ 0x5a8efee6c8725a9bL);
        int nextInt = PseudoRandom.nextInt();
        int i5 = 0x2eb2808c ^ 0x6c497a4c;
        int cachedInt = SeedMixer.getCachedInt();
        int stateKey2 = SeedState.getStateKey();
        // Arguments follow F2m(m, k1, k2, k3, a, b, order, cofactor); k1 is 0x2b4f6eaa ^
        // 0x2b4f6eaf = 5, a is zero and b is one.
        return new ECCurve.F2m((stateKey2 | 0xf2d6fdf) & (~stateKey2 | ~0xf2d6fdf),
                (0x2b4f6eaa | 0x2b4f6eaf) & (~0x2b4f6eaa | ~0x2b4f6eaf), ((nextInt | i5) & (~nextInt | ~i5)),
                (cachedInt | 0x78b715ac) & (~cachedInt | ~0x78b715ac), ECConstants.ZERO, BigInteger.valueOf(1), order, cofactor);
    }

    @Override
    public X9ECParameters createCurveParams() {
        ECCurve curve = getCurve();
        int nextIntSeeded = RandomSource2.nextIntSeeded() ^ 0x41162331;
        int nextIntSeeded2 = RandomSource2.nextIntSeeded();
        short key = (short) (~nextIntSeeded & nextIntSeeded2 | ~nextIntSeeded2 & nextIntSeeded);
        // Decode the base point
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            Codec forIndex = Codec.forIndex(nextChar);
            // (key & i) + (key | i) equals key + i, so each character's shift grows by one per
            // index.
            iArr[i] = forIndex.offset(forIndex.width(nextChar) - ((key & i) + (key | i)));
            i++;
        }
        X9ECPoint createCurveInstance = CurveFactory.configureBasepoint(curve, new String(iArr, 0, i));
        return new X9ECParameters(curve, createCurveInstance, curve.getOrder(), curve.getCofactor(), null);
    }
}
