/*
 * Supplies Bouncy Castle parameters for the SecT193R1 binary curve: createCurve configures a new
 * curve, and createCurveParams pairs that curve's order and cofactor with a generator point and a
 * seed, both recovered from stored strings using keys from SeedState and PseudoRandom.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecT193R1Curve;

public class SecT193R1Params extends CurveProviderBase {

    @Override
    public ECCurve createCurve() {
        return CurveFactory.configureCurve(new SecT193R1Curve());
    }

    @Override
    public X9ECParameters createCurveParams() {
        int mask = (0x6a8109cf | 0x6a8145ff) & (~1786841551 | ~1786856959);
        int stateKey = SeedState.getStateKey();
        // The shift is the XOR of the state key and the mask, written with OR and AND, then
        // truncated to 16 bits.
        short shift = (short) ((stateKey | mask) & (~stateKey | ~mask));
        // Decode the seed string code point by code point
        int[] codePoints = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNextChar()) {
            int codePoint = cursor.nextChar();
            Codec codec = Codec.forIndex(codePoint);
            int value = codec.decodeStartMarker(codePoint);
            int sum = shift;
            int carry = shift;
            // This loop adds shift to itself using XOR for the sum and AND-shift for the carry, so
            // sum ends as twice shift.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Since (sum & shift) + (sum | shift) equals sum + shift, each decoded value is offset
            // by three times shift plus its position in the string.
            codePoints[count] = codec.decodeTag(value - ((sum & shift) + (sum | shift) + count));
            count++;
        }
        byte[] seed = ByteStringDecoder.decodeString(new String(codePoints, 0, count));
        ECCurve curve = getCurve();
        int firstMask = 0x37e4b56d ^ 0x37e48b49;
        int randomKey = PseudoRandom.nextInt();
        int secondMask = (0x743aa276 | 0x36c10e5e) & (~1949999734 | ~918621790);
        // Like shift, this and the two short casts below are XORs of two values, written with OR
        // and AND, and they serve as keys for StringDecoder.
        int combinedMask = (randomKey | secondMask) & (~randomKey | ~secondMask);
        int firstStateKey = SeedState.getStateKey();
        int secondStateKey = SeedState.getStateKey();
        X9ECPoint generator = CurveFactory.configureBasepoint(curve,
                StringDecoder.decode("",
                (short) (~firstMask & firstStateKey | ~firstStateKey & firstMask), (short) ((secondStateKey | combinedMask) & (~secondStateKey | ~combinedMask))));
        return new X9ECParameters(curve, generator, curve.getOrder(), curve.getCofactor(), seed);
    }
}
