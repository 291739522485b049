/*
 * Supplies curve data to a LazyCurveParams holder: createCurve assembles a prime-field curve from
 * hex and radix-parsed constants decoded at run time and attaches a GLV type-B endomorphism, and
 * createCurveParams takes the curve from getCurve, decodes the base point and wraps both with the
 * curve's order and cofactor in X9ECParameters. Each constant is recovered by removing keys drawn
 * from the seed sources, so the curve depends on what those sources return.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECConstants;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.endo.GLVTypeBParameters;
import bc.org.bouncycastle.math.ec.endo.ScalarSplitParameters;

import java.math.BigInteger;

/**
 * Builds a prime-field curve with GLV endomorphism parameters and its X9 parameters
 * from encoded constants.
 */
public class EllipticCurveProvider extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        // The field prime q is decoded from masked text and parsed as hex; qMask and qSeed only
        // feed the two decoder keys.
        final int qMask = (0x5a6283f4 ^ 0x18ffbf67) ^ 0x429d10a7;
        final int qSeed = EntropyIntSource.nextInt() ^ (0x291f4b16 ^ 0x68096887);
        final int qKey = MixedIntSource.nextInt();
        final BigInteger Q = CurveFactory.fromHex(StringDecoder.decode("", (short) (qKey ^ qMask), (short) (MixedIntSource.nextInt() ^ qSeed)));
        // With a fixed at zero the curve is y² = x³ + b, the form whose beta endomorphism
        // GLVTypeBParameters describes.
        final BigInteger A = ECConstants.ZERO;
        final long bSeed = SeedGenerator.getSeed();
        // b is the long from SeedGenerator.getSeed XORed with a fixed mask, converted as a signed
        // value.
        final BigInteger B = BigInteger.valueOf(bSeed ^ 0x683721c4faf7fd21L);
        final int nMask = 0x4202d71c ^ 0xbdfd6132;
        // The group order n is decoded with a single key and parsed as hex, like q.
        final BigInteger N = CurveFactory.fromHex(StringDecoder.decode("", (short) (nMask ^ SecureRandomSource.getSeedInt())));
        // Cofactor 1 means the curve's point count equals the order n.
        final BigInteger H = BigInteger.valueOf(1L);
        final int betaKey = EntropyIntSource.nextInt() ^ (0x4426d596 ^ 0xfacf1961);
        final String betaText = StringDecoder.decode("", (short) (betaKey ^ SecureRandomSource3.nextInt2()));
        // One radix, derived once here, parses beta, lambda and every split parameter, so all of
        // their texts must be written in it.
        final int radix = StaticIntSource.nextInt() ^ (0x6258a5a8 ^ 0x4116e982);
        final BigInteger beta = new BigInteger(betaText, radix);

        final int lambdaKey = StaticIntSource.nextInt() ^ (0x5024f26d ^ 0x736ab0a4);
        final short lambdaShift = (short) (lambdaKey ^ EntropyIntSource.nextInt());
        // The buffer has one slot per input character; lambdaLength counts decoded code points and
        // bounds the String built from them.
        final int[] lambdaChars = new int["".length()];
        final CharCursor lambdaCursor = new CharCursor("");
        int lambdaLength = 0;
        while (lambdaCursor.hasNext()) {
            final int ch = lambdaCursor.nextChar();
            final Codec codec = Codec.forIndex(ch);
            // Each character is shifted back by three times lambdaShift plus its position; at
            // position 2, 3·lambdaShift + 2 is subtracted from Codec.width before Codec.offset
            // gives the code point.
            lambdaChars[lambdaLength] = codec.offset(codec.width(ch) - (lambdaShift + lambdaShift + lambdaShift + lambdaLength));
            lambdaLength++;
        }
        final BigInteger lambda = new BigInteger(new String(lambdaChars, 0, lambdaLength), radix);

        final int v1AKeyA = SeedIntSource.nextInt() ^ (0x6b88b8ab ^ 0x29736699);
        final int v1AKeyB = SeedIntSource.nextInt() ^ 0x42fbd51f;
        final short v1AOffset = (short) (EntropyIntSource.nextInt() ^ v1AKeyA);
        final short v1AStep = (short) (EntropyIntSource.nextInt() ^ v1AKeyB);
        final int[] v1AChars = new int["".length()];
        final CharCursor v1ACursor = new CharCursor("");
        int v1ALength = 0;
        while (v1ACursor.hasNext()) {
            final int ch = v1ACursor.nextChar();
            final Codec codec = Codec.forIndex(ch);
            // The key cycles through DecodeKeyTable.keys by position and is XORed with
            // position·v1AStep + v1AOffset; at position 3 the subtracted value is (3·v1AStep +
            // v1AOffset) ^ keys[3 % keys.length].
            final short key = DecodeKeyTable.keys[v1ALength % DecodeKeyTable.keys.length];
            final int mix = v1ALength * v1AStep + v1AOffset;
            v1AChars[v1ALength] = codec.offset(codec.width(ch) - (mix ^ key));
            v1ALength++;
        }
        final String v1AText = new String(v1AChars, 0, v1ALength);
        final BigInteger v1A = new BigInteger(v1AText, radix);

        final short v1BShift = (short) (MixedIntSource.nextInt() ^ (0x609bc3a6 ^ 0x609bb4a4));
        final short v1BOffset = (short) (MixedIntSource.nextInt() ^ (0x6672e93c ^ 0x6672b811));
        final int[] v1BChars = new int["".length()];
        final CharCursor v1BCursor = new CharCursor("");
        int v1BLength = 0;
        while (v1BCursor.hasNext()) {
            final int ch = v1BCursor.nextChar();
            final Codec codec = Codec.forIndex(ch);
            // Same shape as the lambda loop, but with a single shift and a constant offset added
            // back after the subtraction.
            v1BChars[v1BLength] = codec.offset(codec.width(ch) - (v1BShift + v1BLength) + v1BOffset);
            v1BLength++;
        }
        final BigInteger v1B = new BigInteger(new String(v1BChars, 0, v1BLength), radix);

        final int v2AMask = (0x6b1d40d5 ^ 0x7391d1ae) ^ 0xe77368ca;
        // v2A comes from a different decoder, SpinnerTimeFormatter2.decodeStringA, with one masked
        // key.
        final BigInteger v2A = new BigInteger(SpinnerTimeFormatter2.decodeStringA("", (short) (v2AMask ^ SeedGenerator.getIntSeed())), radix);
        // The second entry of v2 is parsed from the same text as the first entry of v1.
        final BigInteger v2B = new BigInteger(v1AText, radix);
        // v1 and v2 are the two lattice basis vectors, each of two components, that
        // ScalarSplitParameters uses to split a scalar into two shorter parts.
        final BigInteger[] v1 = new BigInteger[] {v1A, v1B};
        final BigInteger[] v2 = new BigInteger[] {v2A, v2B};

        final short g1Shift = (short) (((0x4f079bc7 ^ 0x14cb85ab) ^ 0xa433d352) ^ SecureRandomSource.getSeedInt());
        final int[] g1Chars = new int["".length()];
        final CharCursor g1Cursor = new CharCursor("");
        int g1Length = 0;
        while (g1Cursor.hasNext()) {
            final int ch = g1Cursor.nextChar();
            final Codec codec = Codec.forIndex(ch);
            final short key = DecodeKeyTable.keys[g1Length % DecodeKeyTable.keys.length];
            final int step = g1Shift + g1Shift + g1Length;
            // Unlike the other loops the position key is added: the table key XOR (2·g1Shift +
            // position) is added to the character's width.
            g1Chars[g1Length] = codec.offset((key ^ step) + codec.width(ch));
            g1Length++;
        }
        final BigInteger g1 = new BigInteger(new String(g1Chars, 0, g1Length), radix);

        final int g2Key = SeedIntSource.nextInt();
        final int g2Mask = 0x4d7fbaad ^ 0x0f840806;
        // g2 is decoded with a key mixing an EntropyIntSource draw, a fixed mask and a
        // SeedIntSource draw.
        final BigInteger g2 = new BigInteger(StringDecoder.decode("", (short) (EntropyIntSource.nextInt() ^ (g2Mask ^ g2Key))), radix);
        // g1 and g2 are the rounding multipliers for the split, and 208 is the bit precision
        // passed with them.
        final GLVTypeBParameters glv = new GLVTypeBParameters(beta, lambda, new ScalarSplitParameters(v1, v2, g1, g2, 208));
        // The Fp curve is built first and then handed to CurveFactory.configureCurveGLV with the
        // endomorphism; that call's result is returned.
        ECCurve curve = new ECCurve.Fp(Q, A, B, N, H, true);
        return CurveFactory.configureCurveGLV(curve, glv);
    }

    @Override
    public X9ECParameters createCurveParams() {
        final ECCurve curve = getCurve();
        final int gMask = SecureRandomSource.getSeedInt() ^ (0x2a1a2550 ^ 0xf0738db2);
        final short gShift = (short) (gMask ^ MixedIntSource.nextInt());
        final int[] gChars = new int["".length()];
        final CharCursor gCursor = new CharCursor("");
        int gLength = 0;
        while (gCursor.hasNext()) {
            final int ch = gCursor.nextChar();
            final Codec codec = Codec.forIndex(ch);
            // The point text is decoded by subtracting gShift plus position from each character's
            // width, then passed to CurveFactory.configureBasepoint.
            gChars[gLength] = codec.offset(codec.width(ch) - (gShift + gLength));
            gLength++;
        }
        X9ECPoint g = CurveFactory.configureBasepoint(curve, new String(gChars, 0, gLength));
        // Order and cofactor are read back from the curve rather than repeated here; no seed is
        // supplied.
        return new X9ECParameters(curve, g, curve.getOrder(), curve.getCofactor(), null);
    }
}
