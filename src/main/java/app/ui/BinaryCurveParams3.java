/*
 * Builds a binary-field elliptic curve and its X9 domain parameters. createCurve decodes three hex
 * strings character by character into coefficient a, coefficient b and the order, derives the
 * cofactor and field degree from XOR-masked constants, and returns an ECCurve.F2m.
 * createCurveParams decodes a seed byte string and a base point encoding, takes the curve from
 * getCurve, and packs curve, point, order, cofactor and seed into X9ECParameters. Each decoding
 * loop shifts code points by a value taken from SeedState or another seed source, so the decoded
 * text depends on that shared state.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class BinaryCurveParams3 extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        // The shift below is stateKey ^ (stateKey ^ constant), so the state key cancels out and
        // the shift depends only on the literal.
        int mask = SeedState.getStateKey() ^ 0xf2d29c2;
        short shift = (short) (SeedState.getStateKey() ^ mask);

        // Инициализация строки
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Each pass maps one character through its Codec: width gives a number, offset turns the
        // adjusted number back into a code point.
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int width = codec.width(ch);
            int doubled = shift;
            int carry = shift;
            // Сложение через XOR и перенос
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            codePoints[index] = codec.offset(width - (doubled + index));
            // (i & 1) + (i | 1) equals i + 1, because (x & y) + (x | y) is always x + y; index
            // also ends as the character count.
            index = (index & 1) + (index | 1);
        }
        BigInteger coefficientA = CurveFactory.fromHex(new String(codePoints, 0, index));

        int stateKey = SeedState.getStateKey();
        int keyMask = 0x65f52f69 ^ 0x9527b019;
        // (s | m) & (~s | ~m) is s ^ m, so the shift is the seed XOR the state key XOR keyMask,
        // cut to 16 bits.
        short keyShift = (short) (SeedGenerator.getSeedInt() ^ (stateKey | keyMask) & (~stateKey | ~keyMask));
        int[] keyedCodePoints = new int["".length()];
        CharCursor keyedCursor = new CharCursor("");
        int keyedIndex = 0;
        while (keyedCursor.hasNext()) {
            int ch = keyedCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int width = codec.width(ch);
            // The modulo wraps the index so strings longer than keyTable reuse its entries from
            // the start.
            short key = EntryRenderers.keyTable[keyedIndex % EntryRenderers.keyTable.length];
            int sum = keyShift + keyShift;
            int carry = keyedIndex;
            // Computes 2 * keyShift + keyedIndex by carry addition, so each position gets a
            // different value to XOR with its table entry.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int value = key ^ sum;
            // Adds width to value by the same carry loop, giving (key ^ sum) + width.
            while (width != 0) {
                int partial = value ^ width;
                width = (value & width) << 1;
                value = partial;
            }
            keyedCodePoints[keyedIndex] = codec.offset(value);
            keyedIndex = (keyedIndex & 1) + (keyedIndex | 1);
        }
        BigInteger coefficientB = CurveFactory.fromHex(new String(keyedCodePoints, 0, keyedIndex));

        int orderMask = ~1909220468 & 0x2ccbd5ec | ~751556076 & 0x71cc6474;
        int orderKey = ~-1560799974 & orderMask | ~orderMask & 0xa2f8151a;
        int orderSeed = SecureRandomSource3.getSeedInt();
        short orderShift = (short) ((orderSeed | orderKey) & (~orderSeed | ~orderKey));
        int[] orderCodePoints = new int["".length()];
        CharCursor orderCursor = new CharCursor("");
        int orderIndex = 0;
        while (orderCursor.hasNext()) {
            int ch = orderCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            // The subtracted term is orderShift ^ orderIndex, written as (a | b) & (~a | ~b).
            orderCodePoints[orderIndex] = codec.offset(codec.width(ch) - ((orderShift | orderIndex) & (~orderShift | ~orderIndex)));
            // Increments orderIndex by one through carry addition.
            int carry = 1;
            while (carry != 0) {
                int partial = orderIndex ^ carry;
                carry = (orderIndex & carry) << 1;
                orderIndex = partial;
            }
        }
        BigInteger order = CurveFactory.fromHex(new String(orderCodePoints, 0, orderIndex));

        long cofactorMask = 0x65feb8913e521aadL ^ 0x2ab4a9e39fcfc4L;
        // (x | c) & (~x | ~c) is x ^ c, so the cofactor is cofactorMask XOR a constant.
        BigInteger cofactor = BigInteger.valueOf((cofactorMask | 0x65d40c38ddcdd56bL) & (~cofactorMask | ~7337503131272336747L));

        int degreeMask = 0xcb2288 ^ 0xfa3cdfdb;
        int degreeSeed = CurveSeedSource.nextSeed();
        // The first argument, the field degree, is degreeMask XOR a fresh seed (~m & s | ~s & m is
        // m ^ s); the second is the reduction term from two XORed literals.
        return new ECCurve.F2m(~degreeMask & degreeSeed | ~degreeSeed & degreeMask,
                0x56c6714e ^ 0x56c67147, coefficientA, coefficientB, order, cofactor);
    }

    @Override
    public X9ECParameters createCurveParams() {
        int curveSeed = CurveSeedSource.nextSeed();
        int seedMask = ~-512669628 & 0x1b86f520 | ~461829408 & 0xe1714844;
        int seedKey = ~seedMask & curveSeed | ~curveSeed & seedMask;
        int stateKey = SeedState.getStateKey();
        short shift = (short) ((stateKey | seedKey) & (~stateKey | ~seedKey));

        // Инициализация строки
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            int width = codec.width(ch);
            int sum = shift;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code point is width - (shift + index), with the sum formed by carry addition.
            codePoints[index] = codec.offset(width - sum);
            int step = 1;
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        byte[] seed = ByteStringDecoder.decodeString(new String(codePoints, 0, index));

        // Uses getCurve rather than a new createCurve call, so the order and cofactor passed below
        // come from that curve instance.
        ECCurve curve = getCurve();

        int pointKey = SeedState.getStateKey();
        short pointShift = (short) (SeedState.getStateKey() ^ (~254623285 & pointKey | ~pointKey & 0xf2d3e35));
        int[] pointCodePoints = new int["".length()];
        CharCursor pointCursor = new CharCursor("");
        int pointIndex = 0;
        while (pointCursor.hasNext()) {
            int ch = pointCursor.nextChar();
            Codec codec = Codec.forIndex(ch);
            // Here the shift is added: shift + index + width.
            pointCodePoints[pointIndex] = codec.offset(pointShift + pointIndex + codec.width(ch));
            pointIndex = (pointIndex & 1) + (pointIndex | 1);
        }

        X9ECPoint basePoint = CurveFactory.configureBasepoint(curve, new String(pointCodePoints, 0, pointIndex));

        // Order and cofactor are read back from the curve so they match the values it was built
        // with.
        return new X9ECParameters(curve, basePoint, curve.getOrder(), curve.getCofactor(), seed);
    }
}
