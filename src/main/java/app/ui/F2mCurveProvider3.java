/*
 * Supplies a binary-field elliptic curve and its X9 parameters to LazyCurveParams. createCurve
 * parses coefficients a and b and the order from hex text decoded with seed-derived short keys. It
 * takes the cofactor from XORed long constants, and the field degree and reduction exponents from
 * seed values XORed with masks. createCurveParams decodes the seed bytes and gets the curve
 * through getCurve. It then decodes the base point against that curve and packs everything into
 * X9ECParameters.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class F2mCurveProvider3 extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        int aMask = ~429267417 & 0x73785f3e | ~1937268542 & 0x199619d9;
        int aShift = SeedGenerator2.getIntSeed() ^ (0x4042c8c8 ^ 0x9cf37eab);
        // Coefficient a comes from hex text decoded by StringDecoder.decodeWithShift with two
        // keys, each a SecureRandomSource value XORed with a mask.
        BigInteger a = CurveFactory.fromHex(StringDecoder.decodeWithShift("",
                (short) (SecureRandomSource.getSeedInt() ^ (~-1794009960 & aMask | ~aMask & 0x95119498)), (short) (SecureRandomSource.getSeedInt() ^ aShift)));
        int bSeed = SeedGenerator.getSeedInt();
        int bMask = (0x7c437427 | 0x86b4a53f) & (~2084795431 | ~-2034981569);
        int bShiftMask = ~540584549 & 0x6bca1717 | ~1808406295 & 0x2038aa65;
        // Coefficient b uses PairKeyDecoder, with both keys built from SeedGenerator2 values.
        BigInteger b = CurveFactory.fromHex(PairKeyDecoder.decode("",
                (short) (SeedGenerator2.getIntSeed() ^ (~bMask & bSeed | ~bSeed & bMask)),
                (short) (SeedGenerator2.getIntSeed() ^ (~1274214857 & bShiftMask | ~bShiftMask & 0x4bf2f9c9))));
        int orderMask = 0x7a6f4172 ^ 0x6d3941e0;
        // The order needs only one key, passed to ShortKeyDecoder.
        BigInteger order = CurveFactory.fromHex(ShortKeyDecoder.decode("",
                (short) (SecureRandomSource.getSeedInt() ^ (~-391540007 & orderMask | ~orderMask & 0xe8a992d9))));
        // The cofactor is the XOR of three fixed long constants and does not depend on any seed.
        BigInteger cofactor = BigInteger.valueOf(0x3a4151f3cc240969L ^ 0x2463071c0c943987L ^ 0x1e2256efc0b030ecL);
        int k2Seed = RandomSource2.nextIntSeeded();
        int k3Seed = SeedGenerator.getSeedInt();
        int mSeed = SeedGenerator.getSeedInt();
        int k1Seed = SecureRandomSource.getSeedInt();
        int k1Mask = ~-773375331 & 0xb8ed0f0 | ~193908976 & 0xd1e73a9d;
        // ECCurve.F2m takes the degree m, the reduction exponents k1, k2 and k3, then a, b, order
        // and cofactor. Each integer is a seed XOR mask, written as (~x & s | ~s & x) or (s | x) &
        // (~s | ~x). The seeds above are read in the order k2, k3, m, k1.
        return new ECCurve.F2m(~-84410975 & mSeed | ~mSeed & 0xfaf7fda1, (k1Seed | k1Mask) & (~k1Seed | ~k1Mask),
                ~1091968889 & k2Seed | ~k2Seed & 0x41161f79, (k3Seed | 0xfaf7fd2a) & (~k3Seed | ~-84411094), a, b,
                order, cofactor);
    }

    @Override
    public X9ECParameters createCurveParams() {
        int seed = SecureRandomSource.getSeedInt();
        int seedMask = (seed | 0xda69e197) & (~seed | ~-630595177);
        int keySeed = RandomSource2.nextIntSeeded();
        // The short key is keySeed XOR seedMask, where seedMask itself is a SecureRandomSource
        // value XORed with a constant.
        short key = (short) ((keySeed | seedMask) & (~keySeed | ~seedMask));
        // Decodes the curve seed character by character
        int[] chars = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short keyPart = DecoderKeys.KEYS[index % DecoderKeys.KEYS.length];
            int doubled = key + key;
            // (a & b) + (a | b) equals a + b, so shifted is twice the key plus the index; for
            // example, 4 and 3 give 0 + 7 = 7.
            int shifted = (doubled & index) + (doubled | index);
            // XORs the key-table entry in, and the carry loop below then adds the character's
            // value.
            int sum = ~shifted & keyPart | ~keyPart & shifted;
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            chars[index] = codec.fromValue(sum);
            index++;
        }
        // The decoded text is turned into the seed bytes with StreamingCipher.getBytes.
        byte[] seedBytes = StreamingCipher.getBytes(new String(chars, 0, index));
        // The base point is decoded against the curve returned by getCurve, so both belong to the
        // same curve object.
        ECCurve curve = getCurve();
        int pointMask = ~406928034 & 0x3c889c98 | ~1015585944 & 0x18413aa2;
        int pointKey = ~617185576 & pointMask | ~pointMask & 0x24c98128;
        int pointSeed = RandomSource2.nextIntSeeded();
        X9ECPoint generator = CurveFactory.configureBasepoint(curve,
                HeadlessBytes.decode("",
                (short) (~pointKey & pointSeed | ~pointSeed & pointKey)));
        // Order and cofactor are read back from the curve, so they match what createCurve
        // supplied.
        return new X9ECParameters(curve, generator, curve.getOrder(), curve.getCofactor(), seedBytes);
    }
}
