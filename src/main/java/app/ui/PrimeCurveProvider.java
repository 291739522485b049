/*
 * Builds a prime-field elliptic curve for LazyCurveParams. createCurve decodes the order, the
 * field prime q and the coefficients a and b from hex, each with its own seed-derived key, and
 * sets the cofactor to 1. createCurveParams takes the curve from getCurve and decodes the base
 * point into X9ECParameters.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class PrimeCurveProvider extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        int i = (0x7ccc3948 | 0x83339711) & (~2093758792 | ~-2093770991);
        int i1 = (0x68880db2 | 0x212e48f6) & (~1753746866 | ~556681462);
        int seedInt = SecureRandomSource.getSeedInt();
        BigInteger order = CurveFactory.fromHex(StringDecoder5.decode("",
                (short) (~i & seedInt | ~seedInt & i), (short) (SecureRandomSource.getSeedInt() ^ (i1 | 0xb659c299) & (~i1 | ~-1235631463))));
        BigInteger cofactor = BigInteger.valueOf(1L);
        Object fieldValue = ECCurve.Fp.class;
        short s = (short) (SeedGenerator.getSeedInt() ^ (0xd1d83e2 | 0xf2e23873) & (~220038114 | ~-220055437));
        // Decode the field prime
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i2 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            Codec forIndex = Codec.forIndex(nextChar);
            int width = forIndex.width(nextChar);
            // The shift here is width minus twice the key plus the index.
            iArr[i2] = forIndex.offset(width - (s + s + i2));
            i2++;
        }
        BigInteger q = CurveFactory.fromHex(new String(iArr, 0, i2));
        short s1 = (short) (SeedMixer.getCachedInt() ^ (0x3da2fbab ^ 0x3da2a869));
        // Decode coefficient a
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i3 = 0;
        while (charCursor2.hasNext()) {
            int nextChar = charCursor2.nextChar();
            Codec forIndex = Codec.forIndex(nextChar);
            int width = forIndex.width(nextChar);
            // Indexing modulo the table length wraps around a table of any non-empty size.
            short keyChar = EntryRenderers.keyTable[i3 % EntryRenderers.keyTable.length];
            int i4 = s1 + s1 + i3;
            // The table entry XOR (2 * s1 + index) is added to the width, unlike the other loops,
            // which subtract.
            iArr2[i3] = forIndex.offset(((keyChar | i4) & (~keyChar | ~i4)) + width);
            // Equivalent to i3 + 1.
            i3 = (i3 & 1) + (i3 | 1);
        }
        BigInteger a = CurveFactory.fromHex(new String(iArr2, 0, i3));
        int i5 = SecureSource3Holder.nextInt2() ^ 0x70856614;
        int nextInt = PseudoRandom.nextInt();
        short s2 = (short) ((nextInt | i5) & (~nextInt | ~i5));
        // Decode coefficient b
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i6 = 0;
        while (charCursor3.hasNext()) {
            int nextChar = charCursor3.nextChar();
            Codec forIndex = Codec.forIndex(nextChar);
            // The shift is width minus (s2 XOR index).
            iArr3[i6] = forIndex.offset(forIndex.width(nextChar) - ((s2 | i6) & (~s2 | ~i6)));
            i6++;
        }
        BigInteger b = CurveFactory.fromHex(new String(iArr3, 0, i6));
        return new ECCurve.Fp(q, a, b, order, cofactor, true);
    }

    @Override
    public X9ECParameters createCurveParams() {
        ECCurve curve = getCurve();
        int intSeed = SeedGenerator2.getIntSeed();
        // The constant -592346204 equals 0xdcb183a4 as a signed int, so this is intSeed XOR that
        // value.
        int i = ~-592346204 & intSeed | ~intSeed & 0xdcb183a4;
        int seedInt = SeedGenerator.getSeedInt();
        short s = (short) ((seedInt | i) & (~seedInt | ~i));
        // Decode the base point
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i2 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            Codec forIndex = Codec.forIndex(nextChar);
            // The shift is width minus (s + index).
            iArr[i2] = forIndex.offset(forIndex.width(nextChar) - (s + i2));
            i2++;
        }
        X9ECPoint createCurveInstance = CurveFactory.configureBasepoint(curve, new String(iArr, 0, i2));
        return new X9ECParameters(curve, createCurveInstance, curve.getOrder(), curve.getCofactor(), null);
    }
}
