/*
 * Builds a prime-field curve with a = 0 and cofactor one, adds GLV endomorphism data, and then
 * builds the curve's base-point parameters. createCurve rebuilds each large number (p, order,
 * beta, lambda, the v1 and v2 vectors, g1 and g2) from text. That text comes either from an inline
 * loop, where each character's output depends on its position, a 16-bit key mixed from runtime
 * seed sources and the Codec picked for that character, or from a decoder helper. The numbers feed
 * ScalarSplitParameters and GLVTypeBParameters, which CurveFactory attaches to the curve.
 * createCurveParams pairs the curve from getCurve with a decoded base point.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECConstants;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.endo.GLVTypeBParameters;
import bc.org.bouncycastle.math.ec.endo.ScalarSplitParameters;

import java.math.BigInteger;

public class EcCurveProvider2 extends LazyCurveParams {

    // Curve parameters are decoded at runtime from obfuscated strings keyed by seed values.
    @Override
    public ECCurve createCurve() {
        int key = (0x4471c7fa | 0x26c8a1e) & (~1148307450 | ~40667678);
        // (x | k) & (~x | ~k) equals x ^ k. The short cast keeps the low 16 bits and sign-extends
        // them, so xorKey lies in -32768..32767 and changes with whatever RandomSource2 returns.
        int xorKey = (short) (RandomSource2.nextIntSeeded() ^ (key | 0x461d25c5) & (~key | ~1176315333));
        int[] decodedBuffer = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePointValue = cursor.nextChar();
            // Each code point picks its own Codec, which supplies the width added in and later
            // maps the combined value back to a character code through offset.
            Codec codec = Codec.forIndex(codePointValue);
            int width = codec.width(codePointValue);
            // ~i & k | ~k & i equals i ^ k, so each position gets its own offset.
            int offset = ~index & xorKey | ~xorKey & index;
            // (o & w) + (o | w) equals o + w: with o = 6 and w = 3 it gives 2 + 7 = 9.
            decodedBuffer[index] = codec.offset((offset & width) + (offset | width));
            index++;
        }
        // The modulus p is read through CurveFactory.fromHex from the decoded characters up to
        // index.
        BigInteger p = CurveFactory.fromHex(new String(decodedBuffer, 0, index));
        BigInteger a = ECConstants.ZERO;
        // With a at zero the curve is y^2 = x^3 + b, and b depends on the value
        // SeedGenerator2.getSeed returns.
        BigInteger b = BigInteger.valueOf(SeedGenerator2.getSeed() ^ 0x7b7b66f9234e4c3dL);

        int seed = SeedGenerator2.getIntSeed();
        key = ~-592330337 & seed | ~seed & 0xdcb1c19f;
        seed = SecureRandomSource.getSeedInt();
        xorKey = (short) ((seed | key) & (~seed | ~key));
        decodedBuffer = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePointValue = cursor.nextChar();
            Codec codec = Codec.forIndex(codePointValue);
            int width = codec.width(codePointValue);
            // Additions are done bitwise by carry propagation.
            int sum = xorKey;
            // Starting both sum and addend at xorKey doubles it, so this pass yields 2 * xorKey +
            // index + width.
            int addend = xorKey;
            // Each round keeps the carry-free bits and shifts the carries left: with 5 and 3 the
            // sum goes 6, 4, 0, 8 while the addend goes 2, 4, 8, 0, ending at 8. Carries past bit
            // 31 are dropped, so the result wraps exactly like int +.
            while (addend != 0) {
                int carry = sum & addend;
                sum = sum ^ addend;
                addend = carry << 1;
            }

            addend = index;
            while (addend != 0) {
                int carry = sum & addend;
                sum = sum ^ addend;
                addend = carry << 1;
            }

            addend = width;
            while (addend != 0) {
                int carry = sum & addend;
                sum = sum ^ addend;
                addend = carry << 1;
            }

            decodedBuffer[index] = codec.offset(sum);
            index++;
        }
        BigInteger order = CurveFactory.fromHex(new String(decodedBuffer, 0, index));
        // A cofactor of one makes the decoded order the size of the whole group of curve points.
        BigInteger cofactor = BigInteger.valueOf(1L);

        key = 0x3d13a66d ^ 0x3d138853;
        int mask = SecureRandomSource.getSeedInt();
        mask = (mask | 0xda69efc6) & (~mask | ~-630591546);
        seed = RandomSource2.nextIntSeeded();
        xorKey = (short) (~key & seed | ~seed & key);
        seed = RandomSource2.nextIntSeeded();
        // stepKey scales the position in the loop below, so each character gets index * stepKey
        // added.
        int stepKey = (short) (~mask & seed | ~seed & mask);
        decodedBuffer = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePointValue = cursor.nextChar();
            Codec codec = Codec.forIndex(codePointValue);
            int width = codec.width(codePointValue);
            // tableKey cycles through KeyTable.keys by position; the modulo throws
            // ArithmeticException if the keys array is empty.
            int tableKey = KeyTable.keys[index % KeyTable.keys.length];
            int sum = xorKey;
            int addend = xorKey;
            while (addend != 0) {
                int carry = sum & addend;
                sum = sum ^ addend;
                addend = carry << 1;
            }

            addend = index * stepKey;
            while (addend != 0) {
                int carry = sum & addend;
                sum = sum ^ addend;
                addend = carry << 1;
            }

            // The value passed on is ((2 * xorKey + index * stepKey) ^ tableKey) + width.
            decodedBuffer[index] = codec.offset((~sum & tableKey | ~tableKey & sum) + width);
            index++;
        }
        String betaText = new String(decodedBuffer, 0, index);
        // One radix serves every later BigInteger parse: beta, lambda, both parts of v1 and v2, g1
        // and g2.
        int radix = 0x572f4af4 ^ 0x572f4ae4;
        BigInteger beta = new BigInteger(betaText, radix);

        key = (0x889926 | 0xff7741cd) & (~8952102 | ~-8961587);
        xorKey = (short) (SeedGenerator.getSeedInt() ^ (0x5b8fa1d4 | 0xa4701051) & (~1536139732 | ~-1536159663));
        seed = SeedGenerator.getSeedInt();
        // lambdaText comes from StringDecoder with two 16-bit keys rather than from an inline
        // loop.
        String lambdaText = StringDecoder.decode("",
                (short) xorKey, (short) ((seed | key) & (~seed | ~key)));
        BigInteger lambda = new BigInteger(lambdaText, radix);

        key = (~157758871 & 0x44d113d | ~72159549 & 0x9673597) ^ 0xf2d586b5;
        seed = PseudoRandom.nextInt();
        mask = (0x3a7e975a | 0x877ad476) & (~981374810 | ~-2021993354);
        mask = ~mask & seed | ~seed & mask;
        seed = SecureRandomSource.getSeedInt();
        xorKey = (short) ((seed | key) & (~seed | ~key));
        seed = SecureRandomSource.getSeedInt();
        stepKey = (short) ((seed | mask) & (~seed | ~mask));
        decodedBuffer = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePointValue = cursor.nextChar();
            Codec codec = Codec.forIndex(codePointValue);
            int width = codec.width(codePointValue);
            int sum = xorKey;
            int addend = index;
            while (addend != 0) {
                int carry = sum & addend;
                sum = sum ^ addend;
                addend = carry << 1;
            }

            // sum becomes xorKey + index + width + stepKey; plain + and the carry loop wrap the
            // same way.
            sum = sum + width;
            addend = stepKey;
            while (addend != 0) {
                int carry = sum & addend;
                sum = sum ^ addend;
                addend = carry << 1;
            }

            decodedBuffer[index] = codec.offset(sum);
            index++;
        }
        String v1aText = new String(decodedBuffer, 0, index);
        BigInteger v1a = new BigInteger(v1aText, radix);

        seed = PseudoRandom.nextInt();
        key = 0xa6b8153 ^ 0xb76fa5b4;
        key = ~key & seed | ~seed & key;
        seed = PseudoRandom.nextInt();
        xorKey = (short) ((seed | key) & (~seed | ~key));
        decodedBuffer = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePointValue = cursor.nextChar();
            Codec codec = Codec.forIndex(codePointValue);
            int width = codec.width(codePointValue);
            int sum = xorKey;
            int addend = xorKey;
            while (addend != 0) {
                int carry = sum & addend;
                sum = sum ^ addend;
                addend = carry << 1;
            }

            addend = index;
            while (addend != 0) {
                int carry = sum & addend;
                sum = sum ^ addend;
                addend = carry << 1;
            }

            addend = width;
            while (addend != 0) {
                int carry = sum & addend;
                sum = sum ^ addend;
                addend = carry << 1;
            }

            decodedBuffer[index] = codec.offset(sum);
            index++;
        }
        String v1bText = new String(decodedBuffer, 0, index);
        BigInteger v1b = new BigInteger(v1bText, radix);

        seed = SeedGenerator.getSeedInt();
        key = ~-1761613642 & 0x6c081596 | ~1812469142 & 0x96ffe8b6;
        // vectorLength is seed ^ key. The writes to v1[1] and v2[1] need it to be at least 2, and
        // a negative value throws NegativeArraySizeException.
        int vectorLength = ~key & seed | ~seed & key;
        BigInteger[] v1 = new BigInteger[vectorLength];
        v1[0] = v1a;
        v1[1] = v1b;

        key = PseudoRandom.nextInt() ^ 0x42fbbb18;
        seed = SeedMixer.getCachedInt();
        String v2aText = StringDecoder.decode("",
                (short) ((seed | key) & (~seed | ~key)));
        BigInteger v2a = new BigInteger(v2aText, radix);
        // v2b reuses v1aText, so v2[1] equals v1[0].
        BigInteger v2b = new BigInteger(v1aText, radix);
        BigInteger[] v2 = new BigInteger[vectorLength];
        v2[0] = v2a;
        v2[1] = v2b;

        // g1 goes through TextDecoder with one key built from SeedMixer's cached value.
        String g1Text = TextDecoder.decode("",
                (short) (SeedMixer.getCachedInt() ^ (0x5a35cf24 ^ 0x5a35e705)));
        BigInteger g1 = new BigInteger(g1Text, radix);

        seed = RandomSource2.nextIntSeeded();
        key = ~-875319252 & 0x753a5828 | ~1966757928 & 0xcbd3b02c;
        key = (seed | key) & (~seed | ~key);
        seed = PseudoRandom.nextInt();
        mask = (0xd153f7e | 0xb011742c) & (~219496318 | ~-1341033428);
        mask = (seed | mask) & (~seed | ~mask);
        seed = EntropySource.nextInt();
        xorKey = (short) (~key & seed | ~seed & key);
        seed = EntropySource.nextInt();
        stepKey = (short) ((seed | mask) & (~seed | ~mask));
        decodedBuffer = new int["".length()];
        cursor = new CharCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int codePointValue = cursor.nextChar();
            Codec codec = Codec.forIndex(codePointValue);
            int width = codec.width(codePointValue);
            int tableKey = KeyTable.keys[index % KeyTable.keys.length];
            // sum starts at index * stepKey and gains xorKey; it is then XORed with tableKey and
            // subtracted from width.
            int sum = index * stepKey;
            int addend = xorKey;
            while (addend != 0) {
                int carry = sum & addend;
                sum = sum ^ addend;
                addend = carry << 1;
            }

            decodedBuffer[index] = codec.offset(width - (tableKey ^ sum));
            index++;
        }
        String g2Text = new String(decodedBuffer, 0, index);
        BigInteger g2 = new BigInteger(g2Text, radix);

        // The last argument is the bit count that ScalarSplitParameters uses with g1 and g2 when
        // it splits a scalar for GLV multiplication.
        var splitParameters = new ScalarSplitParameters(v1, v2, g1, g2, 272);

        var glvParameters = new GLVTypeBParameters(beta, lambda, splitParameters);
        var c = new ECCurve.Fp(p, a, b, order, cofactor, true);
        // configureCurveGLV attaches the beta/lambda endomorphism and the split parameters to the
        // plain curve, and the curve it returns is what callers get.
        var curvde = CurveFactory.configureCurveGLV(c, glvParameters);
        return curvde;
    }

    @Override
    public X9ECParameters createCurveParams() {
        ECCurve curve = getCurve();
        int key = ~-618059934 & 0x24d6a3d1 | ~618046417 & 0xdb292762;
        int otherKey = ~-681233177 & 0x289ac157 | ~681230679 & 0xd76534e7;
        int seed = SecureRandomSource.getSeedInt();
        int otherSeed = SecureRandomSource.getSeedInt();
        // The base point text is decoded with two 16-bit keys, each a seed XOR a constant, and
        // configureBasepoint turns it into the generator on this curve.
        var cr = CurveFactory.configureBasepoint(curve,
                StringDecoder.decode("",
                        (short) ((seed | key) & (~seed | ~key)), (short) ((otherSeed | otherKey) & (~otherSeed | ~otherKey))));
        // The order and cofactor come from the curve itself, and null fills the seed slot.
        return new X9ECParameters(
                curve, cr,
                curve.getOrder(),
                curve.getCofactor(), null);
    }
}
