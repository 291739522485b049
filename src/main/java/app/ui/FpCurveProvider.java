/*
 * Builds a prime-field elliptic curve and its domain parameters from hex strings that are rebuilt
 * at run time. Each string is decoded character by character: a code point's GlyphMap code is
 * shifted by a key derived from a runtime seed and the character's position, mapped back to a
 * character, and the result is parsed by CurveFactory.fromHex. createCurve assembles q, a, b and
 * the order this way, with cofactor four, into an ECCurve.Fp. createCurveParams takes the
 * inherited getCurve result, decodes the base point coordinates the same way, and wraps everything
 * in X9ECParameters.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECConstants;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class FpCurveProvider extends LazyCurveParams
{
    @Override
    public ECCurve createCurve() {
        int qMask = ~-1670447581 & 0x63912fa5 | ~1670459301 & 0x9c6efe23;
        int qSeed = SecureRandomSource3.nextInt2();
        // Written as (~m & s) | (~s & m), this is the xor of mask and seed, cut down to a short.
        short qKey = (short) (~qMask & qSeed | ~qSeed & qMask);
        int[] qChars = new int[""
                .length()];
        CodePointIterator qIterator = new CodePointIterator("");
        int qLength = 0;
        while (qIterator.hasNext()) {
            int codePoint = qIterator.next();
            GlyphMap glyphMap = GlyphMap.of(codePoint);
            int code = glyphMap.codeOf(codePoint);
            // (k & k) + (k | k) equals 2k, and the next line likewise gives 2k + k = 3k. The
            // character therefore becomes code - (3k + position); for example, key 2 at position 1
            // subtracts 7.
            int doubledKey = (qKey & qKey) + (qKey | qKey);
            int tripledKey = (doubledKey & qKey) + (doubledKey | qKey);
            qChars[qLength] = glyphMap.charOf(code - ((tripledKey & qLength) + (tripledKey | qLength)));
            int carry = 1;
            // Adds 1 to qLength without using +. For example, from 3 (binary 011) the steps give
            // sum 2, carry 2; then sum 0, carry 4; then sum 4, carry 0, so qLength becomes 4.
            while (carry != 0) {
                int sum = qLength ^ carry;
                carry = (qLength & carry) << 1;
                qLength = sum;
            }
        }
        BigInteger q = CurveFactory.fromHex(new String(qChars, 0, qLength));
        int orderSeed = SecureRandomSource.getSeedInt();
        int orderConst = (0x690598fc | 0x4c93b710) & (~1761974524 | ~1284749072);
        // (s | c) & (~s | ~c) is the xor of seed and constant. The same pattern builds both short
        // keys passed to StringDecoder.decode.
        int orderKey = (orderSeed | orderConst) & (~orderSeed | ~orderConst);
        int secondOrderSeed = SeedProvider.getSeed();
        int secondOrderMask = ~-965300822 & 0x7b72ae00 | ~2071113216 & 0xc676adaa;
        int thirdOrderSeed = SecureRandomSource3.nextInt2();
        BigInteger order = CurveFactory.fromHex(StringDecoder.decode("",
                (short) ((thirdOrderSeed | orderKey) & (~thirdOrderSeed | ~orderKey)),
                (short) (SecureRandomSource3.nextInt2() ^ (~secondOrderMask & secondOrderSeed | ~secondOrderSeed & secondOrderMask))));
        Object fieldValue = ECCurve.Fp.class;
        int aMask = ~-1171426095 & 0x45d2e538 | ~1171449144 & 0xba2d74d1;
        int aSeed = SeedRegister.getSeed();
        int aOffsetMask = (aSeed | 0x8748d1fe) & (~aSeed | ~-2025270786);
        int aKeySeed = SecureRandomSource3.nextInt2();
        short aKey = (short) (~aMask & aKeySeed | ~aKeySeed & aMask);
        int aOffsetSeed = SecureRandomSource3.nextInt2();
        short aOffset = (short) (~aOffsetMask & aOffsetSeed | ~aOffsetSeed & aOffsetMask);
        int[] aChars = new int[""
                .length()];
        CodePointIterator aIterator = new CodePointIterator("");
        int aLength = 0;
        while (aIterator.hasNext()) {
            int codePoint = aIterator.next();
            GlyphMap glyphMap = GlyphMap.of(codePoint);
            int code = glyphMap.codeOf(codePoint);
            int shift = aKey;
            int carry = aLength;
            // Sums aKey and the current position through carry propagation, so each character is
            // decoded as code - (aKey + position) + aOffset.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            aChars[aLength] = glyphMap.charOf(code - shift + aOffset);
            int step = 1;
            while (step != 0) {
                int sum = aLength ^ step;
                step = (aLength & step) << 1;
                aLength = sum;
            }
        }
        BigInteger a = CurveFactory.fromHex(new String(aChars, 0, aLength));
        int bMask = 0x1ebd3245 ^ 0xe14289e6;
        int bSeed = SeedMixer.getCachedInt();
        BigInteger b = CurveFactory.fromHex(StringDecoder.decodeStringB("",
                (short) (~bMask & bSeed | ~bSeed & bMask)));
        // The cofactor is fixed at four and is passed with q, a, b and the order into the curve.
        BigInteger cofactor = ECConstants.FOUR;
        return new ECCurve.Fp(q, a, b, order, cofactor, true);
    }

    /**
     * Creates the curve parameters.
     *
     * @return new created curve parameters
     */
    @Override
    public X9ECParameters createCurveParams() {
        // Uses the inherited curve so that the base point, order and cofactor in the result all
        // come from one curve instance.
        ECCurve curve = getCurve();
        int xMask = ~8952276 & 0x1549c783 | ~357156739 & 0x8899d4;
        short xKey = (short) (SeedState.getStateKey() ^ (~364977880 & xMask | ~xMask & 0x15c11ed8));
        int[] xChars = new int[""
                .length()];
        CodePointIterator xIterator = new CodePointIterator("");
        int xLength = 0;
        while (xIterator.hasNext()) {
            int codePoint = xIterator.next();
            GlyphMap glyphMap = GlyphMap.of(codePoint);
            int code = glyphMap.codeOf(codePoint);
            // The table index wraps with modulo, so positions past the table's length reuse its
            // values in a cycle.
            short tableValue = ShortTable.values[xLength % ShortTable.values.length];
            int doubledKey = xKey + xKey;
            // Because ^ binds more loosely than +, this is tableValue xor (2·xKey + position); the
            // next line's (shift & code) + (shift | code) is simply shift + code.
            int shift = tableValue ^ (doubledKey & xLength) + (doubledKey | xLength);
            xChars[xLength] = glyphMap.charOf((shift & code) + (shift | code));
            xLength++;
        }
        BigInteger x = CurveFactory.fromHex(new String(xChars, 0, xLength));
        short yKey = (short) (SeedMixer.getCachedInt() ^ (~-780219618 & 0x2e811011 | ~780210193 & 0xd17ecb1e));
        int[] yChars = new int[""
                .length()];
        CodePointIterator yIterator = new CodePointIterator("");
        int yLength = 0;
        while (yIterator.hasNext()) {
            int codePoint = yIterator.next();
            GlyphMap glyphMap = GlyphMap.of(codePoint);
            // Each y character is its code minus (yKey xor position); for example, key 5 at
            // position 3 subtracts 6.
            yChars[yLength] = glyphMap.charOf(glyphMap.codeOf(codePoint) - (yKey ^ yLength));
            yLength++;
        }
        X9ECPoint basePoint = CurveFactory.configureBasepoint(curve, x, CurveFactory.fromHex(new String(yChars, 0, yLength)));
        // The order and cofactor are read back from the curve, and no seed bytes are supplied.
        return new X9ECParameters(curve, basePoint, curve.getOrder(), curve.getCofactor(), null);
    }
}
