/*
 * Builds elliptic-curve domain parameters over a prime field. createCurve decodes the field prime,
 * coefficients a and b, and the group order from encoded strings. The decoding keys mix constants
 * with runtime seed values, and the curve gets cofactor 1. createCurveParams decodes a seed byte
 * array and a base-point encoding. It combines them with the curve from getCurve and with that
 * curve's own order and cofactor.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class CurveParamsProvider
        extends LazyCurveParams
{
    @Override
    public ECCurve createCurve()
    {
        // Expressions shaped ~x & y | ~y & x, or (x | y) & (~x | ~y), equal x XOR y; for x = 5 and
        // y = 3 both give 6.
        int i = ~-2085662430 & 0x7c50f417 | ~2085680151 & 0x83af5122;
        int i1 = 0xdc47018 ^ 0x6a95c8b5;
        int i2 = ~-1733404218 & i1 | ~i1 & 0x98ae59c6;
        int i3 = SecureRandomSource.getSeedInt();
        int i4 = SecureRandomSource.getSeedInt();
        BigInteger q = CurveFactory.fromHex(StringDecoder.decode("",
                (short) (~i & i3 | ~i3 & i), (short) (~i2 & i4 | ~i4 & i2)));
        int i5 = SessionSeed.getSeedInt();
        int i6 = ~-1091984640 & i5 | ~i5 & 0xbee9a300;
        int i7 = SecureRandomSource.getSeedInt();
        BigInteger a = CurveFactory.fromHex(StringDecoder.decode("",
                (short) (~i6 & i7 | ~i7 & i6)));
        int i8 = (~252750189 & 0x6814089c | ~1746143388 & 0xf10a96d) ^ 0x67049ec3;
        int i9 = RuntimeSeed.getSeedInt();
        short s = (short) ((i9 | i8) & (~i9 | ~i8));
        // Decoded characters are kept as int code points so the text can be rebuilt with new
        // String(int[], offset, count).
        int[] is = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i10 = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int i11 = codec.decode(codePoint);
            short s1 = KeyTable.VALUES[i10 % KeyTable.VALUES.length];
            int i12 = s + i10;
            // Each code point is turned into its codec's raw value and lowered by the key-table
            // entry XOR (s plus position), then encoded back; the key table repeats by position
            // modulo its length.
            is[i10] = codec.encode(i11 - (~i12 & s1 | ~s1 & i12));
            // adds one to i10 without the + operator
            int i13 = 1;
            while (i13 != 0) {
                int i14 = i10 ^ i13;
                i13 = (i10 & i13) << 1;
                i10 = i14;
            }
        }
        // Only the first i10 slots hold decoded code points, so the string is cut to that count.
        BigInteger b = CurveFactory.fromHex(new String(is, 0, i10));
        int i11 = 0x33d460ef ^ 0x33d4474f;
        int i12 = BuildSeed.getSeedInt();
        BigInteger n = CurveFactory.fromHex(StringDecoder.decodeString("",
                (short) (~i11 & i12 | ~i12 & i11)));
        // A cofactor of 1 means the number of points on the curve equals the group order n.
        BigInteger h = BigInteger.valueOf(1L);
        return new ECCurve.Fp(q, a, b, n, h, true);
    }

    @Override
    public X9ECParameters createCurveParams()
    {
        int i = RuntimeSeed.getSeedInt() ^ 0xdcb1c01d;
        int i1 = (0x683c083a | 0x26431347) & (~1748764730 | ~641930055) ^ 0xb180ab26;
        int i2 = PseudoRandom.nextInt();
        short s = (short) ((i2 | i) & (~i2 | ~i));
        int i3 = PseudoRandom.nextInt();
        short s1 = (short) (~i1 & i3 | ~i3 & i1);
        int[] is = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i4 = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int i5 = codec.decode(codePoint);
            short s2 = KeyTable.VALUES[i4 % KeyTable.VALUES.length];
            // Here the per-position key is position times s1 plus s, unlike createCurve, where it
            // is s plus position.
            int i6 = i4 * s1 + s;
            is[i4] = codec.encode(i5 - ((s2 | i6) & (~s2 | ~i6)));
            i4++;
        }
        // The rebuilt text becomes the byte array stored as the parameters' seed.
        byte[] seed = ByteStringDecoder.decode(new String(is, 0, i4));
        ECCurve c = this.getCurve();
        int i5 = SessionSeed.getSeedInt();
        int i6 = (0x7d67a47a | 0x3c719ba8) & (~2103944314 | ~1014078376);
        int i7 = RuntimeSeed.getSeedInt();
        int i8 = ~592344702 & i7 | ~i7 & 0x234e767e;
        short s2 = (short) (BuildSeed.getSeedInt() ^ (i5 | i6) & (~i5 | ~i6));
        int i9 = BuildSeed.getSeedInt();
        X9ECPoint g = CurveFactory.configureBasepoint(c,
                StringDecoder.decode("",
                s2, (short) (~i8 & i9 | ~i9 & i8)));
        // Order and cofactor are read back from the curve rather than decoded again, so they agree
        // with it.
        return new X9ECParameters(c, g, c.getOrder(), c.getCofactor(), seed);
    }
}
