/*
 * Supplies the secp192k1 curve and its domain parameters. createCurve decodes six numbers at
 * runtime (beta, lambda, the two rows v1 and v2, and g1, g2), parses them all in one seed-derived
 * radix, and builds GLV scalar-split parameters that CurveFactory installs on a new
 * SecP192K1Curve. createCurveParams takes the curve from getCurve, decodes the base point, and
 * wraps curve, point, order and cofactor into X9ECParameters.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecP192K1Curve;
import bc.org.bouncycastle.math.ec.endo.GLVTypeBParameters;
import bc.org.bouncycastle.math.ec.endo.ScalarSplitParameters;

import java.math.BigInteger;

public class SecP192K1Params
        extends LazyCurveParams
{
    // Builds secp192k1 with its GLV endomorphism parameters
    @Override
    public ECCurve createCurve()
    {
        // Every number below is parsed with this single radix; outside
        // Character.MIN_RADIX..MAX_RADIX, BigInteger throws NumberFormatException.
        int radix;
        String betaText;
        {
            int seed = SecureRandomSource.getSeedInt();
            // ~a & b | ~b & a is a ^ b, so key is the seed XORed with a constant.
            int key = ~84434248 & seed | ~seed & 0x5085d48;
            int state = SeedState.getStateKey();
            // The decoder key is state ^ key truncated to 16 bits.
            betaText = StringDecoder.decodeStringB("",
                    (short) ((state | key) & (~state | ~key)));
            int radixSeed = SeedGenerator.getSeedInt();
            int mask = ~1126353137 & 0x1d93226 | ~31011366 & 0x4322c8f1;
            // The radix is radixSeed ^ mask.
            radix = ~mask & radixSeed | ~radixSeed & mask;
        }
        // Throws NumberFormatException if the decoded text has a digit invalid in the radix.
        BigInteger beta = new BigInteger(betaText, radix);
        String lambdaText;
        {
            int mask = 0x5615f54a ^ 0x1854a924;
            lambdaText = EcPrivateKeyParams.decodeString("",
                    (short) (SeedGenerator2.getIntSeed() ^ (mask | 0x4e414bda) & (~mask | ~1312902106)));
        }
        BigInteger lambda = new BigInteger(lambdaText, radix);
        String v1aText;
        {
            int mask = ~1389695176 & 0x4f764992 | ~1333152146 & 0x52d510c8;
            int key = ~497231718 & mask | ~mask & 0x1da32766;
            int seed = StaticFieldAccessor.getKey();
            // The key is seed ^ key truncated to a short.
            short xorKey = (short) (~key & seed | ~seed & key);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNextChar()) {
                int codePoint = cursor.nextChar();
                Codec codec = Codec.forIndex(codePoint);
                // Each code point has (xorKey ^ index) subtracted from it.
                chars[index] = codec.offset(codec.width(codePoint) - ((xorKey | index) & (~xorKey | ~index)));
                index++;
            }
            v1aText = new String(chars, 0, index);
        }
        BigInteger v1a = new BigInteger(v1aText, radix);
        String v1bText;
        {
            int state = SeedState.getStateKey();
            int mask = (0x59c91a41 | 0x7c5f2b35) & (~1506351681 | ~2086611765);
            int key = ~mask & state | ~state & mask;
            int seed = SecureRandomSource.getSeedInt();
            v1bText = StringDecoder.decodeStringC("", (short) (~key & seed | ~seed & key));
        }
        BigInteger v1b = new BigInteger(v1bText, radix);
        // Both vectors have two slots filled, and ScalarSplitParameters requires each vector to
        // hold exactly two entries.
        int pairLength = (~659448706 & 0x2e0a65c7 | ~772433351 & 0x274e6382) ^ 0x9440647;
        BigInteger[] v1 = new BigInteger[pairLength];
        v1[0] = v1a;
        v1[1] = v1b;
        String v2aText;
        {
            int mask = 0x4307980e ^ 0x70f0ad20;
            int key = (mask | 0x33f71b58) & (~mask | ~871832408);
            int seed = SeedGenerator2.getIntSeed();
            short xorKey = (short) (~key & seed | ~seed & key);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNextChar()) {
                int codePoint = cursor.nextChar();
                Codec codec = Codec.forIndex(codePoint);
                int encodedValue = codec.width(codePoint);
                int total = xorKey;
                int carry = index;
                // Carry-propagating addition of index to xorKey; (t & v) + (t | v) then adds that
                // sum to the code point.
                while (carry != 0) {
                    int partial = total ^ carry;
                    carry = (total & carry) << 1;
                    total = partial;
                }
                chars[index] = codec.offset((total & encodedValue) + (total | encodedValue));
                index++;
            }
            v2aText = new String(chars, 0, index);
        }
        BigInteger v2a = new BigInteger(v2aText, radix);
        // Parses v1aText again, so v2[1] always equals v1[0].
        BigInteger v2b = new BigInteger(v1aText, radix);
        BigInteger[] v2 = new BigInteger[pairLength];
        v2[0] = v2a;
        v2[1] = v2b;
        String g1Text;
        {
            int seedA = SecureRandomSource3.nextInt2();
            int keyA = ~1887769353 & seedA | ~seedA & 0x70851309;
            int seedB = SeedGenerator.getSeedInt();
            int mask = ~-1915626905 & 0x30d5a810 | ~819308560 & 0x8dd1da67;
            int keyB = (seedB | mask) & (~seedB | ~mask);
            int stateA = SeedState.getStateKey();
            short xorShortA = (short) ((stateA | keyA) & (~stateA | ~keyA));
            int stateB = SeedState.getStateKey();
            short xorShortB = (short) ((stateB | keyB) & (~stateB | ~keyB));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNextChar()) {
                int codePoint = cursor.nextChar();
                Codec codec = Codec.forIndex(codePoint);
                int encodedValue = codec.width(codePoint);
                // The per-position key is (index * xorShortB) ^ xorShortA, added to each code
                // point.
                int xorKey = index * xorShortB ^ xorShortA;
                chars[index] = codec.offset((xorKey & encodedValue) + (xorKey | encodedValue));
                index++;
            }
            g1Text = new String(chars, 0, index);
        }
        BigInteger g1 = new BigInteger(g1Text, radix);
        String g2Text;
        {
            int mask = 0x7def9361 ^ 0x3b048ac7;
            int seed = PseudoRandom.nextInt();
            short xorShortA = (short) (SeedGenerator.getSeedInt() ^ (mask | 0xb914c895) & (~mask | ~-1189820267));
            short xorShortB = (short) (SeedGenerator.getSeedInt() ^ (~-592324672 & seed | ~seed & 0xdcb1d7c0));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNextChar()) {
                int codePoint = cursor.nextChar();
                Codec codec = Codec.forIndex(codePoint);
                // The same per-position key form, here subtracted instead of added.
                chars[index] = codec.offset(codec.width(codePoint) - (index * xorShortB ^ xorShortA));
                int step = 1;
                // Carry loop adding 1 to index, which becomes the string length.
                while (step != 0) {
                    int sum = index ^ step;
                    step = (index & step) << 1;
                    index = sum;
                }
            }
            g2Text = new String(chars, 0, index);
        }
        BigInteger g2 = new BigInteger(g2Text, radix);
        // 208 is the bit count that ScalarSplitParameters uses with g1 and g2.
        ScalarSplitParameters splitParameters = new ScalarSplitParameters(v1, v2, g1, g2, 208);
        GLVTypeBParameters glvParameters = new GLVTypeBParameters(beta, lambda, splitParameters);
        // A fresh SecP192K1Curve is configured with the GLV parameters on each call.
        return CurveFactory.configureCurveGLV(new SecP192K1Curve(), glvParameters);
    }

    @Override
    public X9ECParameters createCurveParams()
    {
        // The curve comes from the LazyCurveParams accessor rather than a new createCurve call
        // here.
        ECCurve c = this.getCurve();
        int state = SeedState.getStateKey();
        int mask = ~726535922 & 0xed8270a | ~249046794 & 0x2b4e0ef2;

        // The base point is decoded from a string keyed by two seeded 16-bit values and attached
        // to the curve.
        X9ECPoint point = CurveFactory.configureBasepoint(c,
                StringDecoder.decode("",
                (short) (SecureRandomSource3.nextInt2() ^ ((0x5d75ca42 | 0x11674736) & (~1568000578 | ~291981110) ^ 0xb3ed37d5)),
                (short) (SecureRandomSource3.nextInt2() ^ (state | mask) & (~state | ~mask))));
        // Order and cofactor come from the curve itself; the seed argument is null.
        return new X9ECParameters(c, point, c.getOrder(), c.getCofactor(), null);
    }
}
