/*
 * Supplies secp160r1 curve parameters. createCurve passes BouncyCastle's SecP160R1Curve through
 * CurveFactory.configureCurve. createCurveParams decodes a seed byte array and a base point from
 * literals. It returns X9ECParameters built from the curve held by getCurve, that point, the
 * curve's order and cofactor, and the seed.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecP160R1Curve;

public class Secp160r1Holder
        extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        return CurveFactory.configureCurve(new SecP160R1Curve());
    }

    @Override
    public X9ECParameters createCurveParams() {
        int seedMask = (0x4b5578b3 | 0x34266ee0) &
                (~1263892659 | ~874933984) ^ 0x7f7363f7;
        int stateKey = SeedState.getStateKey();
        // seedKey is the SeedState key XOR a fixed mask, and it is used at every position.
        short seedKey = (short) ((stateKey | seedMask) & (~stateKey | ~seedMask));
        int[] seedChars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        // Decode the literal one code point at a time
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = KeyTable.keys[index % KeyTable.keys.length];
            // (seedKey & index) + (seedKey | index) is seedKey + index; e.g. key 6, index 3 gives
            // 2 + 7 = 9.
            int offset = (seedKey & index) + (seedKey | index);
            // (t | o) & (~t | ~o) is t XOR o, so each code point loses the cycling table key XOR
            // (seedKey + index).
            seedChars[index] = codec.fromValue(value - ((tableKey | offset) & (~tableKey | ~offset)));
            // Adds 1 to index through the carries; index 1 becomes 0 with carry 2, then 2 with
            // carry 0.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // Only the first index entries hold decoded values, and ByteStringDecoder turns that text
        // into the seed bytes.
        byte[] seed = ByteStringDecoder.decodeString(new String(seedChars, 0, index));

        ECCurve curve = getCurve();

        int pointMask = SecureRandomSource3.nextInt2() ^ (0x7787a7b2 | 0xf0cf187b) &
                (~2005378994 | ~-254863237);
        int mixerKey = SeedMixer.getCachedInt();
        X9ECPoint g = CurveFactory.configureBasepoint(curve, StringDecoder.decodeString("",
                (short) (~pointMask & mixerKey | ~mixerKey & pointMask)));

        // Order and cofactor come from the curve, while the decoded seed is passed in directly.
        return new X9ECParameters(
                curve,
                g,
                curve.getOrder(),
                curve.getCofactor(),
                seed);
    }
}
