/*
 * Supplies prime-field elliptic curve parameters to the LazyCurveParams base. createCurve decodes
 * hex strings at runtime for the prime p, coefficients a and b and order n, and builds an
 * ECCurve.Fp with cofactor 1. createCurveParams takes that curve from getCurve, decodes the base
 * point, and packages curve, point, order and cofactor into X9ECParameters with no seed. Every hex
 * string comes from seeded decoders or a code-point shifting loop, so the values depend on what
 * those seed sources return.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECConstants;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;
import java.nio.ByteBuffer;

public class CurveParams3 extends LazyCurveParams {

    @Override
    public ECCurve createCurve() {
        int stateSeed = PseudoRandom.nextInt() ^ 0xbd046d87;
        int opaqueSeed = SecureRandomSource.getSeedInt();
        String hexP = StringDecoder.decode("",
                (short) (stateSeed ^ opaqueSeed),
                (short) (SecureRandomSource.getSeedInt() ^ (0x150bc44d ^ 0xeaf4362e)));
        BigInteger p = CurveFactory.fromHex(hexP);
        int n2 = SeedGenerator2.getIntSeed() ^ (0x47869f5b ^ 0x64c89172);
        int n3 = RandomSource2.nextIntSeeded();
        int n4 = RandomSource2.nextIntSeeded();
        String hexN = StringDecoder.decode("",
                (short) ((0x445535fe ^ 0x6f06f04e ^ 0x2b53f96c) ^ n3),
                (short) (n4 ^ n2));
        BigInteger n = CurveFactory.fromHex(hexN);
        Object k = ECCurve.Fp.class;
        short offsetKey = (short) (SecureRandomSource.getSeedInt() ^ (0x79c6fa57 ^ 0x8639354c));
        short subtractKey = (short) (SecureRandomSource.getSeedInt() ^ (0x159873b1 ^ 0xea67f996));
        // Shifts each code point of the encoded literal by the two keys and its index.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            // For example, keys 7 and 3 with index 2 and decoded value 40 pass 7 + 2 + 40 - 3 = 46
            // to encode.
            codePoints[count] = mapper.encode(offsetKey + count + value - subtractKey);
            count++;
        }
        // The array is sized by char count, which is never smaller than the code-point count, so
        // every decoded point fits and only the first count entries form the string.
        String hexA = new String(codePoints, 0, count);
        BigInteger a = CurveFactory.fromHex(hexA);
        String hexB = StringDecoder.decode("",
                (short) (SeedSource3.nextSeed() ^ (0x731e0d65 ^ 0x568d4d9e ^ 0x2593672f)));
        BigInteger b = CurveFactory.fromHex(hexB);
        BigInteger h = ECConstants.ONE;
        return new ECCurve.Fp(p, a, b, n, h, Boolean.TRUE.booleanValue());
    }

    @Override
    public X9ECParameters createCurveParams() {
        ECCurve curve = getCurve();
        BigInteger n = ECConstants.THREE;
        short key = (short) (SeedGenerator2.getIntSeed() ^ (0x3b4d5bb8 ^ 0x3b4d1943));
        // Shifts each code point of the encoded literal by three times the key plus its index.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            // With key 5, index 1 and value 40, encode receives 5 + 5 + 5 + 1 + 40 = 56.
            codePoints[count] = mapper.encode(key + key + key + count + value);
            count++;
        }
        String hexG = new String(codePoints, 0, count);
        BigInteger gValue = CurveFactory.fromHex(hexG);
        X9ECPoint g = CurveFactory.configureBasepoint(curve, n, gValue);
        // Order and cofactor are read back from the curve, so they match the n and h given in
        // createCurve.
        BigInteger order = curve.getOrder();
        BigInteger cofactor = curve.getCofactor();
        return new X9ECParameters(curve, g, order, cofactor, null);
    }

    public static int decodeShortAt(ByteBuffer buffer, int index) {
        // Reads two bytes at an absolute index without moving the buffer position, then masks off
        // sign extension to give 0 to 65535. In the default big-endian order, bytes 0xFF 0xFE read
        // as short -2 and return 65534.
        return buffer.getShort(index) & 0xffff;
    }
}
