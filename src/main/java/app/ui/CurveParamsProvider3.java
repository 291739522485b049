/*
 * Builds a prime-field elliptic curve and its domain parameters from embedded hex text.
 * createCurve derives short keys from seed sources and decodes the order, field prime and
 * coefficients a and b. It then constructs an ECCurve.Fp with cofactor one. createCurveParams
 * takes the curve from getCurve, decodes the generator point text the same way, and packs curve,
 * generator, order and cofactor into X9ECParameters. Each text is decoded code point by code
 * point, with a key that mixes seed values with fixed constants.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class CurveParamsProvider3 extends LazyCurveParams
{
    @Override
    public ECCurve createCurve()
    {
        int maskSeed = MaskSeedSource.getSeedInt();
        int orderMask = (0x3efbbc38 | 0xc40c60c9) & (~1056685112 | ~-1005821751);
        // The pattern ~a & b | ~b & a is an XOR, so this key is the seed XOR the mask; the same
        // shape recurs below.
        int orderFirstKey = ~orderMask & maskSeed | ~maskSeed & orderMask;
        int orderSecondKey = ~556204917 & 0x21276e9f | ~556232351 & 0x21270375;
        int orderSeedA = KeySeedSource.getSeedInt();
        int orderSeedB = KeySeedSource.getSeedInt();
        BigInteger order = CurveFactory.fromHex(StringDecoder.decode("",
                (short) (~orderFirstKey & orderSeedA | ~orderSeedA & orderFirstKey),
                (short) (~orderSecondKey & orderSeedB | ~orderSeedB & orderSecondKey)));
        BigInteger cofactor = BigInteger.valueOf(1L);
        Object fpField = ECCurve.Fp.class;

        // field prime: each code point is shifted by the key plus its index
        int primeSeed = KeySeedSource.getSeedInt();
        short primeKey = (short) (SecureRandomSource.getSeedInt() ^ (primeSeed | 0xdcb1ffc6) & (~primeSeed | ~-592314426));
        int[] primeChars = new int["".length()];
        CodePointReader primeReader = new CodePointReader("");
        int primeLength = 0;
        while (primeReader.hasNext())
        {
            int codePoint = primeReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // (k | i) & (~k | ~i) equals k XOR i, so the offset is the key XOR the index, not
            // their sum. For example key 5 at index 3 gives 6, and a value of 65 then becomes 71.
            int sum = (primeKey | primeLength) & (~primeKey | ~primeLength);
            // Adds without the + operator: XOR gives the sum without carries, and the AND shifted
            // left carries into the next bit until no carry remains.
            while (value != 0)
            {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            primeChars[primeLength] = codec.encode(sum);
            primeLength++;
        }
        BigInteger prime = CurveFactory.fromHex(new String(primeChars, 0, primeLength));

        // coefficient a: each code point is shifted by three times the key plus its index
        int shiftSeed = ShiftSeedSource.getSeedInt() ^ (0x510a418d | 0xde70f455) & (~1359626637 | ~-563022763);
        short coefficientAKey = (short) (OffsetSeedSource.getSeedInt() ^ shiftSeed);
        int[] coefficientAChars = new int[""
                .length()];
        CodePointReader coefficientAReader = new CodePointReader("");
        int coefficientALength = 0;
        while (coefficientAReader.hasNext())
        {
            int codePoint = coefficientAReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // (k & k) + (k | k) is k + k, the next line adds k again to give 3k, and the index is
            // added after that. For example key 2 at index 1 gives 7, and a value of 48 becomes
            // 55.
            int doubled = (coefficientAKey & coefficientAKey) + (coefficientAKey | coefficientAKey);
            int tripled = (doubled & coefficientAKey) + (doubled | coefficientAKey);
            int sum = (tripled & coefficientALength) + (tripled | coefficientALength);
            while (value != 0)
            {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            coefficientAChars[coefficientALength] = codec.encode(sum);
            coefficientALength++;
        }
        BigInteger coefficientA = CurveFactory.fromHex(new String(coefficientAChars, 0, coefficientALength));

        int coefficientBSeed = KeySeedSource.getSeedInt();
        int coefficientBFirstMask = (coefficientBSeed | 0x234e6a90) & (~coefficientBSeed | ~592341648);
        int coefficientBSecondMask = 0x126d7721 ^ 0x9afc7b8 ^ 0x1bc2b9ef;
        int coefficientBSeedA = KeySeedSource.getSeedInt();
        int coefficientBSeedB = KeySeedSource.getSeedInt();
        BigInteger coefficientB = CurveFactory.fromHex(StringUnmasker.unmask("",
                (short) (~coefficientBFirstMask & coefficientBSeedA | ~coefficientBSeedA & coefficientBFirstMask),
                (short) (~coefficientBSecondMask & coefficientBSeedB | ~coefficientBSeedB & coefficientBSecondMask)));
        // Order and cofactor are stored on the curve so that createCurveParams can read them back
        // through getOrder and getCofactor.
        return new ECCurve.Fp(prime, coefficientA, coefficientB, order, cofactor, true);
    }

    @Override
    public X9ECParameters createCurveParams()
    {
        ECCurve curve = getCurve();
        int xorSeed = XorSeedSource.getSeedInt();
        int mask = 0x425e3d86 ^ 0xff5a791c;
        int firstMask = ~mask & xorSeed | ~xorSeed & mask;
        int secondMask = MaskSeedSource.getSeedInt() ^ (0x53241617 | 0x562c79c6) & (~1394873879 | ~1445755334);
        int shiftSeedA = ShiftSeedSource.getSeedInt();
        short offsetKey = (short) (~firstMask & shiftSeedA | ~shiftSeedA & firstMask);
        int shiftSeedB = ShiftSeedSource.getSeedInt();
        short baseKey = (short) (~secondMask & shiftSeedB | ~shiftSeedB & secondMask);

        // generator point: each code point is shifted back by the keys and its index
        int[] pointChars = new int[""
                .length()];
        CodePointReader pointReader = new CodePointReader("");
        int pointLength = 0;
        while (pointReader.hasNext())
        {
            int codePoint = pointReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // (offsetKey & i) + (offsetKey | i) is offsetKey + i, so each value is reduced by
            // offsetKey, its index and baseKey. For example value 100 with offsetKey 3 at index 2
            // and baseKey 1 gives 94.
            pointChars[pointLength] = codec.encode(codec.decode(codePoint) - ((offsetKey & pointLength) + (offsetKey | pointLength)) - baseKey);
            // Increments pointLength by one through the same carry loop used for the additions.
            int carry = 1;
            while (carry != 0)
            {
                int partial = pointLength ^ carry;
                carry = (pointLength & carry) << 1;
                pointLength = partial;
            }
        }
        X9ECPoint g = CurveFactory.configureBasepoint(curve, new String(pointChars, 0, pointLength));

        return new X9ECParameters(curve, g, curve.getOrder(), curve.getCofactor(), null);
    }

}
