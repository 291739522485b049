/*
 * Builds prime-field elliptic-curve parameters. createCurve recovers the prime, a, b and the order
 * as hex strings, turns each into a BigInteger with CurveFactory.fromHex, and builds an ECCurve.Fp
 * with cofactor 1. createCurveParams decodes a seed and a generator point and combines them with
 * the inherited getCurve result into X9ECParameters. Each string goes through the same reader and
 * CharCodec loop, with a different per-position key formula. Every key mixes a helper's runtime
 * return value with constants, so changing those helpers changes every decoded value.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class FpCurveProviderA
        extends LazyCurveParams
{
    @Override
    public ECCurve createCurve()
    {
        // Each curve value is stored as an obfuscated string and decoded code point by code point.
        short primeKey = (short) (SecureRandomSource.getSeedInt() ^ (0x4776d7ce | 0x47769a13) & (~1198970830 | ~1198955027));
        // The array is sized by the string's char count. This is enough as long as the reader
        // yields no more values than there are chars. The new String call afterwards uses only the
        // first primeLength entries.
        int[] primeChars = new int["".length()];
        CodePointReader primeReader = new CodePointReader("");
        int primeLength = 0;
        while (primeReader.hasNext())
        {
            int codePoint = primeReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // KEYS is cycled by position modulo its length; with a four-entry table, position 5
            // would use entry 1.
            short tableKey = KeyTable.KEYS[primeLength % KeyTable.KEYS.length];
            // With decoded value 80, table entry 6 and primeKey plus position equal to 3, the key
            // is 6 XOR 3 = 5, so 75 is re-encoded.
            primeChars[primeLength] = codec.encode(value - (tableKey ^ (primeKey + primeLength)));
            primeLength++;
        }
        BigInteger prime = CurveFactory.fromHex(new String(primeChars, 0, primeLength));

        int aMask = SecureRandomSource.getSeedInt() ^ 0xbee9a146;
        short aKey = (short) (SeedGenerator.getSeedInt() ^ aMask);
        int[] aChars = new int["=>?@ABCBEFGHIJKLMNOPQRSTUVWXYZ[Y".length()];
        CodePointReader aReader = new CodePointReader("=>?@ABCBEFGHIJKLMNOPQRSTUVWXYZ[Y");
        int aLength = 0;
        while (aReader.hasNext())
        {
            int codePoint = aReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts three times aKey plus the position. With aKey 2, position 4 subtracts 10.
            aChars[aLength] = codec.encode(codec.decode(codePoint) - (aKey + aKey + aKey + aLength));
            aLength++;
        }
        BigInteger a = CurveFactory.fromHex(new String(aChars, 0, aLength));

        // bOffset and bFactor each come from a separate getSeedInt call made in this order. If
        // that helper returns different values per call, swapping the two lines changes both keys.
        int bOffsetMask = SeedMixer.getCachedInt() ^ 0x22a62df6 ^ 0x5a116128;
        int bFactorMask = SeedGenerator2.getIntSeed() ^ 0x234e5acd;
        short bOffset = (short) (SecureRandomSource.getSeedInt() ^ bOffsetMask);
        short bFactor = (short) (SecureRandomSource.getSeedInt() ^ bFactorMask);
        int[] bChars = new int["".length()];
        CodePointReader bReader = new CodePointReader("");
        int bLength = 0;
        while (bReader.hasNext())
        {
            int codePoint = bReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short tableKey = KeyTable.KEYS[bLength % KeyTable.KEYS.length];
            // With bFactor 3 and bOffset 1, position 2 gives 7, which is then XORed with that
            // position's table entry before subtracting.
            bChars[bLength] = codec.encode(value - (tableKey ^ (bLength * bFactor + bOffset)));
            bLength++;
        }
        BigInteger b = CurveFactory.fromHex(new String(bChars, 0, bLength));

        int orderMask = 0x6a6e24b ^ 0x65c7622;
        short orderOffset = (short) (SeedMixer.getCachedInt() ^ orderMask ^ 0xfab1d9);
        // orderOffset and its position are subtracted while orderShift is added back. With offset
        // 5, position 1, shift 2 and value 50, the result is 46.
        short orderShift = (short) (SeedMixer.getCachedInt() ^ 0x4de97427 ^ 0x4de96900);
        int[] orderChars = new int["".length()];
        CodePointReader orderReader = new CodePointReader("");
        int orderLength = 0;
        while (orderReader.hasNext())
        {
            int codePoint = orderReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            orderChars[orderLength] = codec.encode(value - (orderOffset + orderLength) + orderShift);
            orderLength++;
        }
        BigInteger order = CurveFactory.fromHex(new String(orderChars, 0, orderLength));

        BigInteger cofactor = BigInteger.valueOf(1L);
        // Cofactor 1 is passed together with the four decoded values; getCurve in
        // createCurveParams later exposes the order and cofactor set here.
        return new ECCurve.Fp(prime, a, b, order, cofactor, true);
    }

    @Override
    public X9ECParameters createCurveParams()
    {
        int seedMask = RandomSource2.nextIntSeeded() ^ 0x5087e34;
        short seedKey = (short) (SeedGenerator.getSeedInt() ^ seedMask);
        int[] seedChars = new int["".length()];
        CodePointReader seedReader = new CodePointReader("");
        int seedLength = 0;
        while (seedReader.hasNext())
        {
            int codePoint = seedReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The key is twice seedKey plus the position; with seedKey 4, position 3 subtracts 11.
            seedChars[seedLength] = codec.encode(codec.decode(codePoint) - (seedKey + seedKey + seedLength));
            seedLength++;
        }
        // The decoded text is handed to ByteStringDecoder to become the seed bytes stored in the
        // parameters.
        byte[] seed = ByteStringDecoder.decodeString(new String(seedChars, 0, seedLength));
        ECCurve curve = getCurve();

        int pointMask = SeedMixer.getCachedInt() ^ 0x1174b722 ^ 0x963c3c35;
        short pointKey = (short) (RandomSource2.nextIntSeeded() ^ pointMask);
        int[] pointChars = new int["".length()];
        CodePointReader pointReader = new CodePointReader("");
        int pointLength = 0;
        while (pointReader.hasNext())
        {
            int codePoint = pointReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short tableKey = KeyTable.KEYS[pointLength % KeyTable.KEYS.length];
            // Unlike the other loops, the key is added: (2 * pointKey + position) XOR table entry.
            // With pointKey 1, position 0 and entry 7, the key is 2 XOR 7 = 5, added to the value.
            pointChars[pointLength] = codec.encode(((pointKey + pointKey + pointLength) ^ tableKey) + value);
            pointLength++;
        }
        X9ECPoint generator = CurveFactory.configureBasepoint(curve, new String(pointChars, 0, pointLength));
        // The order and cofactor come from the curve, so they match createCurve.
        return new X9ECParameters(curve, generator, curve.getOrder(), curve.getCofactor(), seed);
    }
}
