/*
 * Builds prime-field elliptic-curve parameters. createCurve recovers the prime, a and the order
 * through per-position decoding loops and b through CodecHolder.decodeString, turns each into a
 * BigInteger with CurveFactory.fromHex, and builds an ECCurve.Fp with cofactor 1.
 * createCurveParams decodes the seed with StringDecoder and the generator with
 * CustomCurveParams.decodeText, then wraps them with the inherited getCurve result in
 * X9ECParameters. The keys depend on helper return values, so the order of calls matters if those
 * helpers vary between calls.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class FpCurveProviderB
        extends LazyCurveParams
{
    @Override
    public ECCurve createCurve()
    {
        // Curve values are stored as obfuscated strings and decoded code point by code point.
        short primeKey = (short) (SeedGenerator.getSeedInt() ^ 0x3fde4ebb ^ 0x71fdf407 ^ 0xb1dc430a);
        // The array is sized by the char count, and only the first primeLength entries go into the
        // string.
        int[] primeChars = new int["".length()];
        CodePointReader primeReader = new CodePointReader("");
        int primeLength = 0;
        while (primeReader.hasNext())
        {
            int codePoint = primeReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Adds primeKey and the position; with primeKey 10, position 2 and value 40, the
            // result is 52.
            primeChars[primeLength] = codec.encode(primeKey + primeLength + value);
            primeLength++;
        }
        BigInteger prime = CurveFactory.fromHex(new String(primeChars, 0, primeLength));

        short aOffset = (short) (SeedGenerator2.getIntSeed() ^ 0xc87f16b ^ 0xc87f730);
        short aFactor = (short) (SeedGenerator2.getIntSeed() ^ 0x5d3b873 ^ 0x5d3bdb3);
        int[] aChars = new int["".length()];
        CodePointReader aReader = new CodePointReader("");
        int aLength = 0;
        while (aReader.hasNext())
        {
            int codePoint = aReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // With aFactor 3, aOffset 5 and position 2, the key is 6 XOR 5 = 3, added to the
            // value.
            aChars[aLength] = codec.encode(((aLength * aFactor) ^ aOffset) + value);
            aLength++;
        }
        BigInteger a = CurveFactory.fromHex(new String(aChars, 0, aLength));

        int bFirstMask = SecureRandomSource3.nextInt2() ^ 0x7085625e;
        // nextIntSeeded is called here and then twice on the next line, evaluated left to right.
        // The key for each argument therefore depends on that sequence of calls.
        int bSecondMask = RandomSource2.nextIntSeeded() ^ 0x25eafeef ^ 0x20e2d391;
        BigInteger b = CurveFactory.fromHex(CodecHolder.decodeString("", (short) (RandomSource2.nextIntSeeded() ^ bFirstMask), (short) (RandomSource2.nextIntSeeded() ^ bSecondMask)));

        short orderOffset = (short) (RandomSource2.nextIntSeeded() ^ 0x4c022671 ^ 0xb3fdeb3a);
        short orderShift = (short) (RandomSource2.nextIntSeeded() ^ 0x315f6048 ^ 0x44850d94 ^ 0x8a25a221);
        int[] orderChars = new int["".length()];
        CodePointReader orderReader = new CodePointReader("");
        int orderLength = 0;
        while (orderReader.hasNext())
        {
            int codePoint = orderReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // With offset 4, position 1, value 60 and shift 2, the result is 63.
            orderChars[orderLength] = codec.encode(orderOffset + orderLength + codec.decode(codePoint) - orderShift);
            orderLength++;
        }
        BigInteger order = CurveFactory.fromHex(new String(orderChars, 0, orderLength));

        BigInteger cofactor = BigInteger.valueOf(1L);
        // Cofactor 1 is passed with the decoded prime, a, b and order.
        return new ECCurve.Fp(prime, a, b, order, cofactor, true);
    }

    @Override
    public X9ECParameters createCurveParams()
    {
        int seedMask = SeedGenerator2.getIntSeed() ^ 0x492a0558 ^ 0x6a647a0a;
        // The seed text is decoded with a single 16-bit key and then converted to bytes.
        byte[] seed = ByteStringDecoder.decodeString(StringDecoder.decode("", (short) (SeedState.getStateKey() ^ seedMask)));
        ECCurve curve = getCurve();
        int pointMask = 0x55193326 ^ 0xb13abfd ^ 0xa1f5187a;
        X9ECPoint generator = CurveFactory.configureBasepoint(curve, CustomCurveParams.decodeText("", (short) (SeedGenerator.getSeedInt() ^ pointMask)));
        // The order and cofactor are taken from the curve, so they always agree with createCurve.
        return new X9ECParameters(curve, generator, curve.getOrder(), curve.getCofactor(), seed);
    }


}
