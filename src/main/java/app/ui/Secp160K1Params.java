/*
 * Secp160K1Params builds the Bouncy Castle SecP160K1 curve with GLV endomorphism parameters and
 * wraps it as X9ECParameters. createCurve rebuilds each number by the same method: it walks a
 * string's code points, shifts each one by a key taken from a seed source and the character's
 * index, joins the result into a string and parses it as a BigInteger in a radix that is also
 * derived at run time. The numbers become beta, lambda, the two basis vectors v1 and v2 and the
 * values g1 and g2. createCurveParams then adds a base point plus the curve's order and cofactor.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecP160K1Curve;
import bc.org.bouncycastle.math.ec.endo.GLVTypeBParameters;
import bc.org.bouncycastle.math.ec.endo.ScalarSplitParameters;

import java.math.BigInteger;

public class Secp160K1Params extends LazyCurveParams {

    @Override
    public ECCurve createCurve() {
        int i = (0x63b7886c | 0x9c483436) & (~1672972396 | ~-1672989642);
        int i1 = 0x7bbe6abc ^ 0x61e7bda1;
        int i2 = (i1 | 0xe5a6676e) & (~i1 | ~-442079378);
        int i3 = SeedProvider.nextSeed();
        // ~a&b | ~b&a equals a^b, so s is i XOR i3 and s1 is i2 XOR i4.
        short s = (short) (~i & i3 | ~i3 & i);
        int i4 = SeedProvider.nextSeed();
        short s1 = (short) (~i2 & i4 | ~i4 & i2);
        int[] is = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i5 = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int i6 = mapper.toValue(codePoint) - (s + i5);
            int i7 = s1;
            // The loop adds s1 to i6 without the + operator: XOR gives the sum bits and AND
            // shifted left gives the carry. For 5 + 3 it runs 6 carry 2, 4 carry 4, 0 carry 8, 8
            // carry 0, giving 8.
            while (i7 != 0) {
                int i8 = i6 ^ i7;
                i7 = (i6 & i7) << 1;
                i6 = i8;
            }
            is[i5] = mapper.fromValue(i6);
            // (i5 & 1) + (i5 | 1) equals i5 + 1, because a + b = (a&b) + (a|b). i5 ends as the
            // number of code points written.
            i5 = (i5 & 1) + (i5 | 1);
        }
        String s2 = new String(is, 0, i5);
        int i6 = SeedState2.getStateKey();
        // Every parse below uses this one radix, so each decoded string must be valid digits in
        // it, or BigInteger throws NumberFormatException.
        int radix = ~254635732 & i6 | ~i6 & 0xf2d6ed4;
        BigInteger beta = new BigInteger(s2, radix);
        int i8 = ~357966574 & 0x764d20cf | ~1984766159 & 0x155622ee;
        int i9 = ~1662745655 & i8 | ~i8 & 0x631b7c37;
        int i10 = RandomSource2.nextIntSeeded();
        short s3 = (short) ((i10 | i9) & (~i10 | ~i9));
        int[] is1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int i11 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int i12 = mapper.toValue(codePoint);
            // Here the key is twice s3, and the carry loop adds the index to it before it is
            // subtracted.
            int i13 = s3 + s3;
            int i14 = i11;
            while (i14 != 0) {
                int i15 = i13 ^ i14;
                i14 = (i13 & i14) << 1;
                i13 = i15;
            }
            is1[i11] = mapper.fromValue(i12 - i13);
            i11 = (i11 & 1) + (i11 | 1);
        }
        String s4 = new String(is1, 0, i11);
        BigInteger lambda = new BigInteger(s4, radix);
        int i12 = (0x2b766b78 | 0xd489bc58) & (~729181048 | ~-729170856);
        int i13 = SeedMixer.getCachedInt();
        // s5 is parsed twice, for v1's first entry and for v2's second, so those two entries are
        // the same number.
        String s5 = EcPrivateKeyParams.decodeString("",
                (short) ((i13 | i12) & (~i13 | ~i12)));
        BigInteger v1First = new BigInteger(s5, radix);
        int i14 = SeedMixer.getCachedInt();
        int i15 = ~-84411134 & i14 | ~i14 & 0xfaf7fd02;
        int i16 = SeedState2.getStateKey();
        short s6 = (short) (~i15 & i16 | ~i16 & i15);
        int[] is2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int i17 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // In this loop the shift is s6 XOR the index rather than a sum.
            is2[i17] = mapper.fromValue(mapper.toValue(codePoint) - ((s6 | i17) & (~s6 | ~i17)));
            i17 = (i17 & 1) + (i17 | 1);
        }
        String s7 = new String(is2, 0, i17);
        BigInteger v1Second = new BigInteger(s7, radix);
        int i18 = SeedProvider.nextSeed();
        int i19 = (i18 | 0x8f7ada26) & (~i18 | ~-1887774170);
        // Both vectors take their length from SeedProvider.nextSeed() through i19, and only
        // indices 0 and 1 are filled.
        BigInteger[] v1 = new BigInteger[i19];
        v1[0] = v1First;
        v1[1] = v1Second;
        int i20 = ~-1975678563 & 0x75c27e66 | ~1975680614 & 0x8a3d899d;
        int i21 = SecureRandomSource.getSeedInt();
        short s8 = (short) (~i20 & i21 | ~i21 & i20);
        int[] is3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int i22 = 0;
        while (reader3.hasNext()) {
            int codePoint = reader3.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            is3[i22] = mapper.fromValue(mapper.toValue(codePoint) - (s8 + i22));
            i22++;
        }
        String s9 = new String(is3, 0, i22);
        BigInteger v2First = new BigInteger(s9, radix);
        BigInteger v2Second = new BigInteger(s5, radix);
        BigInteger[] v2 = new BigInteger[i19];
        v2[0] = v2First;
        v2[1] = v2Second;
        short s10 = (short) (SeedMixer.getCachedInt() ^ (0x623c25e7 ^ 0x3a16d34c ^ 0xa7d54658));
        int[] is4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int i23 = 0;
        while (reader4.hasNext()) {
            int codePoint = reader4.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // This loop adds the shift, s10 plus the index, instead of subtracting it.
            is4[i23] = mapper.fromValue(s10 + i23 + mapper.toValue(codePoint));
            i23 = (i23 & 1) + (i23 | 1);
        }
        String s11 = new String(is4, 0, i23);
        BigInteger g1 = new BigInteger(s11, radix);
        int i24 = 0x26178168 ^ 0xd9e85a06;
        int i25 = PseudoRandom.nextInt();
        short s12 = (short) ((i25 | i24) & (~i25 | ~i24));
        short s13 = (short) (PseudoRandom.nextInt() ^ (~-960046504 & 0x39391f07 | ~960044807 & 0xc6c6da58));
        int[] is5 = new int["".length()];
        CodePointReader reader5 = new CodePointReader("");
        int i26 = 0;
        while (reader5.hasNext()) {
            int codePoint = reader5.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int i27 = mapper.toValue(codePoint);
            // The key for each position is (i26 * s13) XOR s12, and the carry loop adds the code
            // point value to it. The loop after it raises i26 by one in the same way.
            int i28 = i26 * s13 ^ s12;
            while (i27 != 0) {
                int i29 = i28 ^ i27;
                i27 = (i28 & i27) << 1;
                i28 = i29;
            }
            is5[i26] = mapper.fromValue(i28);
            int i29 = 1;
            while (i29 != 0) {
                int i30 = i26 ^ i29;
                i29 = (i26 & i29) << 1;
                i26 = i30;
            }
        }
        String s14 = new String(is5, 0, i26);
        BigInteger g2 = new BigInteger(s14, radix);
        // 176 is the bit count used for rounding in the scalar split. The GLV parameters then
        // combine beta, lambda and this split.
        ScalarSplitParameters splitParameters = new ScalarSplitParameters(v1, v2, g1, g2, 176);
        GLVTypeBParameters glvParameters = new GLVTypeBParameters(beta, lambda, splitParameters);
        // A new SecP160K1Curve and the GLV parameters go to CurveFactory.configureCurveGLV, and
        // its result is the curve this method returns.
        return CurveFactory.configureCurveGLV(new SecP160K1Curve(), glvParameters);
    }

    @Override
    public X9ECParameters createCurveParams() {
        ECCurve curve = getCurve();
        int i = SeedState2.getStateKey() ^ (0x685766b7 | 0x98858294) & (~1750558391 | ~-1736080748);
        short s = (short) (PseudoRandom.nextInt() ^ (~-1071493508 & 0x3fddf3b0 | ~1071510448 & 0xc0224e7c));
        int i1 = PseudoRandom.nextInt();
        // The base point is CurveFactory.configureBasepoint applied to a string from
        // StringDecoder.decode with two seed-derived keys. Order and cofactor come from the curve,
        // and no seed bytes are given.
        return new X9ECParameters(curve, CurveFactory.configureBasepoint(curve,
                StringDecoder.decode("", s, (short) ((i1 | i) & (~i1 | ~i)))),
                curve.getOrder(), curve.getCofactor(), null);
    }
}
