/*
 * Builds an elliptic curve over a binary field and its X9 parameter set from values recovered at
 * run time. createCurve turns encoded strings into the coefficients a and b and the order n, then
 * derives the cofactor and field sizes by XOR with runtime seeds. createCurveParams takes the
 * curve from getCurve, decodes a base point and seed bytes, and takes the order and cofactor from
 * that curve. Each string is decoded char by char through CharCodec with a key shifted by the
 * char's index.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class CurveParamsProvider2 extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        int mask = ~821336768 & 0x5a091d83 | ~1510546819 & 0x30f49ac0;
        int key = ~1795010925 & mask | ~mask & 0x6afdb16d;
        int seed = SeedGenerator2.getIntSeed();
        BigInteger a = CurveFactory.fromHex(StringDecoder.decode("",
                (short) (~key & seed | ~seed & key),
                (short) (SeedGenerator2.getIntSeed() ^ ((~680909706 & 0x1eb421e0 | ~515121632 & 0x2895db8a) ^ 0x3621c236))));
        int seed1 = SeedGenerator.getSeedInt();
        int mask1 = 0xc86ba83 ^ 0xf6714ffb;
        // (x | y) & (~x | ~y) is x XOR y, so key1 is the seed XOR a constant.
        int mixed = (seed1 | mask1) & (~seed1 | ~mask1);
        int seed2 = SeedTable.getSeedInt();
        short key1 = (short) (~mixed & seed2 | ~seed2 & mixed);
        int[] chars = new int[""
                .length()];
        CharIterator iterator = new CharIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toCode(ch);
            int shift = key1 ^ count;
            // adds value to shift bit by bit
            while (value != 0) {
                int sum = shift ^ value;
                value = (shift & value) << 1;
                shift = sum;
            }
            chars[count] = codec.fromCode(shift);
            // (count & 1) + (count | 1) equals count + 1: for count 2 it gives 0 + 3 = 3, and for
            // count 3 it gives 1 + 3 = 4.
            count = (count & 1) + (count | 1);
        }
        BigInteger b = CurveFactory.fromHex(new String(chars, 0, count));
        int seed3 = SeedProvider.getSeedInt();
        int mask2 = ~1976867541 & 0x551b3da | ~89240538 & 0x75d49ad5;
        short key2 = (short) (SeedGenerator.getSeedInt() ^ (~mask2 & seed3 | ~seed3 & mask2));
        int[] chars1 = new int[""
                .length()];
        CharIterator iterator1 = new CharIterator("");
        int count1 = 0;
        while (iterator1.hasNext()) {
            int ch = iterator1.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toCode(ch);
            int doubled = key2;
            int carry = key2;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            // The loop above leaves doubled at 2·key2, and (x & y) + (x | y) equals x + y. So
            // total = 3·key2 + count1; for key2 5 and count1 2 that is 17.
            int total = (doubled & key2) + (doubled | key2) + count1;
            while (value != 0) {
                int sum = total ^ value;
                value = (total & value) << 1;
                total = sum;
            }
            chars1[count1] = codec.fromCode(total);
            int one = 1;
            // Carry-propagating addition of one, so this step is count1 + 1.
            while (one != 0) {
                int sum = count1 ^ one;
                one = (count1 & one) << 1;
                count1 = sum;
            }
        }
        // count1 now equals the number of chars decoded, so exactly the filled part of chars1
        // becomes the string.
        BigInteger n = CurveFactory.fromHex(new String(chars1, 0, count1));
        long stamp = SeedState.getClassHash();
        long mask3 = ~5648989518253468207L & 0x1114f78e884a44e9L | ~1230880789722973417L & 0x4e653e0987672a2fL;
        // The cofactor is the class hash XOR a derived mask.
        BigInteger h = BigInteger.valueOf((stamp | mask3) & (~stamp | ~mask3));
        int m;
        int k;
        // Both arguments reduce to a seed XOR 0x234e4cfb and a seed XOR 0x234e4c35, and they give
        // the field degree m and the trinomial term k. These use the four-BigInteger F2m form, so
        // the order and cofactor are stored in the curve.
        return new ECCurve.F2m(~592334075 & (m = SeedGenerator2.getIntSeed()) | ~m & 0x234e4cfb,
                ((k = SeedGenerator2.getIntSeed()) | 0x234e4c35) & (~k | ~592333877), a, b, n, h);
    }

    @Override
    public X9ECParameters createCurveParams() {
        int seed = PseudoRandom.nextInt();
        int mask = (0x3d2a5e26 | 0xc2d5a404) & (~1026186790 | ~-1026186236);
        short key = (short) (PseudoRandom.nextInt() ^ (seed | 0xbd043fa2) & (~seed | ~-1123795038));
        int seed1 = PseudoRandom.nextInt();
        byte[] b = ByteStringDecoder.decodeString(StringDecoder.decode("",
                key, (short) ((seed1 | mask) & (~seed1 | ~mask))));
        ECCurve curve = getCurve();
        int seed2 = SeedGenerator2.getIntSeed();
        int mask1 = ~-592316364 & seed2 | ~seed2 & 0xdcb1f834;
        int mask2 = (0x673f57d8 | 0x98c0ca29) & (~1732204504 | ~-1732195799);
        int seed3 = SeedProvider.getSeedInt();
        short key1 = (short) ((seed3 | mask1) & (~seed3 | ~mask1));
        int seed4 = SeedProvider.getSeedInt();
        short key2 = (short) (~mask2 & seed4 | ~seed4 & mask2);
        int[] chars = new int[""
                .length()];
        CharIterator iterator = new CharIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each char code is reduced by key1 plus its index and then by key2. With key1 3, key2
            // 2 and index 1, a code of 70 becomes 64.
            chars[count] = codec.fromCode(codec.toCode(ch) - (key1 + count) - key2);
            count = (count & 1) + (count | 1);
        }
        X9ECPoint g = CurveFactory.configureBasepoint(curve, new String(chars, 0, count));
        // Order and cofactor come from the curve, not from separately decoded values.
        return new X9ECParameters(curve, g, curve.getOrder(), curve.getCofactor(), b);
    }
}
