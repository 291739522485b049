/*
 * Defines a binary-field elliptic curve whose constants are rebuilt at call time from runtime seed
 * values. createCurve decodes the coefficients a and b and the order from hex text, derives the
 * cofactor and the field exponents, and builds an ECCurve.F2m. createCurveParams takes the curve
 * from getCurve and decodes seed bytes and a base-point string. It packs them with that curve's
 * own order and cofactor into X9ECParameters. getCurveName decodes the name in the same way.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class CurveParameters extends LazyCurveParams {

    /**
     * Construct a curve from the field parameters
     *
     * @return ECCurve converted from the field parameters
     */
    @Override
    public ECCurve createCurve() {
        final int mixed = SeedMixer.getCachedInt();
        // Every (x | y) & (~x | ~y) and ~x & y | ~y & x in this class equals x ^ y, so these keys
        // are XORs of constants and, where a seed call appears, runtime values.
        final int maskA = (0x1a32b718 | 0x6285b1c8) & (~439531288 | ~1652928968);
        final int keyA = ~maskA & mixed | ~mixed & maskA;
        final int maskB = 0x3a09af9d ^ 0x2237ad57;
        final int keyB = ~406738518 & maskB | ~maskB & 0x183e5656;
        final int seedA = SeedGenerator2.getIntSeed();
        final int seedB = SeedGenerator2.getIntSeed();
        BigInteger a2 = CurveFactory.fromHex(StringDecoder.decode("",
                (short) ((seedA | keyA) & (~seedA | ~keyA)), (short) (~keyB & seedB | ~seedB & keyB)));
        final int keyC = SeedGenerator2.getIntSeed() ^ (0x3bb7b4f0 ^ 0x855e7286);
        final int maskC = (0x2e6bde30 | 0xd1944999) & (~778821168 | ~-778810983);
        final int seedC = SecureRandomSource.getSeedInt();
        final int seedD = SecureRandomSource.getSeedInt();
        BigInteger a6 = CurveFactory.fromHex(StringDecoder.decode("",
                (short) ((seedC | keyC) & (~seedC | ~keyC)), (short) (~maskC & seedD | ~seedD & maskC)));
        BigInteger n;
        {
            final int seedE = SeedGenerator.getSeedInt();
            final int maskD = (0x11ce78cb | 0x14c635d3) & (~298744011 | ~348534227);
            final short shift = (short) (SecureRandomSource.getSeedInt() ^ (~maskD & seedE | ~seedE & maskD));
            final int[] s = new int["".length()];
            final CharCursor it = new CharCursor("");
            int k = 0;
            while (it.hasNext()) {
                final int c = it.nextChar();
                final Codec codec = Codec.forIndex(c);
                int width = codec.width(c);
                // (shift & shift) + (shift | shift) is 2 * shift. The two carry loops then add k
                // and the width, giving value = 2 * shift + k + width; for example, shift 4, k 1
                // and width 60 give 69.
                int value = (shift & shift) + (shift | shift);
                // Adds the position, then the width, bit by bit.
                int carry = k;
                while (carry != 0) {
                    final int sum = value ^ carry;
                    carry = (value & carry) << 1;
                    value = sum;
                }
                while (width != 0) {
                    final int sum = value ^ width;
                    width = (value & width) << 1;
                    value = sum;
                }
                s[k] = codec.offset(value);
                ++k;
            }
            // The decoded hex becomes the order argument of ECCurve.F2m below.
            n = CurveFactory.fromHex(new String(s, 0, k));
        }
        // The cofactor is a cached long XORed with a fixed mask, so it follows whatever SeedMixer
        // has cached.
        BigInteger h = BigInteger.valueOf(SeedMixer.getCachedLong() ^ 0x2f59ade478b715a2L);
        final int seedF = SeedGenerator2.getIntSeed();
        final int maskE = (0x7fab3eae | 0x3ebd21d7) & (~2141929134 | ~1052582359);
        final int maskF = (0x3ea9a8c0 | 0x7607678b) & (~1051306176 | ~1980196747);
        final int seedG = PseudoRandom.nextInt();
        // ECCurve.F2m takes the field degree m, the reduction exponents k1, k2 and k3, then a, b,
        // order and cofactor in that order. The four ints here are computed from constants and
        // seed values.
        return new ECCurve.F2m((maskF | 0x48aecfc8) & (~maskF | ~1219416008), (seedG | 0x42fbfac5) & (~seedG | ~1123809989),
                (seedF | maskE) & (~seedF | ~maskE), ~1976600485 & 0x75d087ad | ~1976600493 & 0x75d087a5, a2, a6,
                n, h);
    }

    /**
     * Return the X9ECParameters object for this named curve.
     *
     * @return the parameter object for this curve.
     */
    @Override
    public X9ECParameters createCurveParams() {
        final int maskA = 0x2ad7794a ^ 0xc5ee064;
        final int keyA = (maskA | 0x268999d4) & (~maskA | ~646552020);
        final int state = SeedState.getStateKey();
        final short shift = (short) ((state | keyA) & (~state | ~keyA));
        final int[] chars = new int["".length()];
        final CharCursor it = new CharCursor("");
        int k = 0;
        while (it.hasNext()) {
            final int c = it.nextChar();
            final Codec codec = Codec.forIndex(c);
            final int width = codec.width(c);
            final short tableKey = EntryRenderers.keyTable[k % EntryRenderers.keyTable.length];
            final int offset = (shift & k) + (shift | k);
            // Each width is reduced by the XOR of a keyTable entry with shift + k. Because k %
            // length wraps the index, the text may be longer than the table.
            chars[k] = codec.offset(width - ((tableKey | offset) & (~tableKey | ~offset)));
            k++;
        }
        // These bytes become the seed argument of X9ECParameters below.
        final byte[] mysteriousBytes = ByteStringDecoder.decodeString(new String(chars, 0, k));
        // Order and cofactor are read back from this curve rather than recomputed, so they always
        // match the curve passed alongside them.
        final ECCurve curve = getCurve();
        final int seedB = RandomSource2.nextIntSeeded();
        final int keyB = ~592337867 & seedB | ~seedB & 0x234e5bcb;
        final int mixed = SeedMixer.getCachedInt();
        final short pointShift = (short) ((mixed | keyB) & (~mixed | ~keyB));
        final int[] pointChars = new int["".length()];
        final CharCursor pointIt = new CharCursor("");
        int j = 0;
        while (pointIt.hasNext()) {
            final int c = pointIt.nextChar();
            final Codec codec = Codec.forIndex(c);
            final int width = codec.width(c);
            final int doubled = pointShift + pointShift;
            // doubled is 2 * pointShift, so this sum is 3 * pointShift. The carry loop then adds
            // j; for example, pointShift 2 and j 4 give 10.
            int value = (doubled & pointShift) + (doubled | pointShift);
            int carry = j;
            while (carry != 0) {
                final int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            pointChars[j] = codec.offset(width - value);
            // This carry loop adds 1 to j, so j ends as the count of filled entries.
            int step = 1;
            while (step != 0) {
                final int sum = j ^ step;
                step = (j & step) << 1;
                j = sum;
            }
        }
        // CurveFactory.configureBasepoint turns the decoded string into the generator point on
        // this curve.
        final X9ECPoint p = CurveFactory.configureBasepoint(curve, new String(pointChars, 0, j));

        return new X9ECParameters(
                curve,
                p,
                curve.getOrder(),
                curve.getCofactor(),
                mysteriousBytes);
    }

    public static String getCurveName() {
        final int maskA = (0x7eac97ec | 0x582b2ba6) & (~2125240300 | ~1479224230);
        final int keyA = ~-646424926 & maskA | ~maskA & 0xd97856a2;
        final int seed = SeedGenerator.getSeedInt();
        final int maskB = 0x46831d6d ^ 0x438b4bb8;
        final int key = SecureRandomSource3.nextInt2();
        // Each of the two shorts is an XOR of a seed value with a constant-derived key, and
        // TextDecoder combines them into the returned name.
        return TextDecoder.decode("", (short) (~keyA & key | ~key & keyA),
                (short) (SecureRandomSource3.nextInt2() ^ (~maskB & seed | ~seed & maskB)));
    }

}
