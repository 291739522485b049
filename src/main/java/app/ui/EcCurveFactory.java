/*
 * Builds a prime-field elliptic curve and its X9 domain parameters from encoded text. createCurve
 * decodes the prime, the coefficients a and b, and the order from strings, and sets the cofactor
 * to one. Apart from the prime, each of these strings is first restored character by character
 * with its own position-dependent key formula. createCurveParams decodes a seed byte array and a
 * generator point, decodes the point against the curve that getCurve returns, and packages the
 * curve, generator, order, cofactor and seed.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class EcCurveFactory
        extends LazyCurveParams {

    /**
     * The prime is decoded in a single StringDecoder call, while a, b and the order each get a
     * per-character pass before ParameterDecoder.decodeBigInteger turns the text into a number.
     */
    @Override
    public ECCurve createCurve() {
        // prime q
        BigInteger q = ParameterDecoder.decodeBigInteger(
                StringDecoder.decodeStringB("", (short) (SecureRandomSource.getSeedInt() ^ 0xFFFF8F6B)));

        // coefficient a
        short aKey = (short) (SeedGenerator2.getIntSeed() ^ 0x0E03);
        String encodedA = "";
        int[] aChars = new int[encodedA.length()];
        CodePointReader aReader = new CodePointReader(encodedA);
        int aLength = 0;
        while (aReader.hasNext()) {
            int codePoint = aReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toIndex(codePoint);
            short mask = KeyTable.VALUES[aLength % KeyTable.VALUES.length];
            // The shift at position i is VALUES[i % length] XOR (2·aKey + i), added to the index,
            // so at i = 3 the index grows by VALUES[3 % length] ^ (2·aKey + 3).
            aChars[aLength] = mapper.toChar((mask ^ (aKey + aKey + aLength)) + value);
            aLength++;
        }
        BigInteger a = ParameterDecoder.decodeBigInteger(new String(aChars, 0, aLength));

        // coefficient b
        short bKey = (short) (SecureRandomSource.getSeedInt() ^ 0xFFFFD737);
        String encodedB = "";
        int[] bChars = new int[encodedB.length()];
        CodePointReader bReader = new CodePointReader(encodedB);
        int bLength = 0;
        while (bReader.hasNext()) {
            int codePoint = bReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            // For b, the position is XORed with the key and the result is subtracted from the
            // index.
            bChars[bLength] = mapper.toChar(mapper.toIndex(codePoint) - (bLength ^ bKey));
            bLength++;
        }
        BigInteger b = ParameterDecoder.decodeBigInteger(new String(bChars, 0, bLength));

        // order n
        int orderSeed = SeedGenerator2.getIntSeed();
        short orderKey = (short) (SecureRandomSource3.nextInt2() ^ orderSeed ^ 0xDCB19D4F);
        String encodedOrder = "";
        int[] orderChars = new int[encodedOrder.length()];
        CodePointReader orderReader = new CodePointReader(encodedOrder);
        int orderLength = 0;
        while (orderReader.hasNext()) {
            int codePoint = orderReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            // For the order, the key plus the position is subtracted from each index.
            orderChars[orderLength] = mapper.toChar(mapper.toIndex(codePoint) - (orderKey + orderLength));
            orderLength++;
        }
        BigInteger order = ParameterDecoder.decodeBigInteger(new String(orderChars, 0, orderLength));

        // cofactor h
        BigInteger cofactor = BigInteger.valueOf(1L);
        return new ECCurve.Fp(q, a, b, order, cofactor, true);
    }

    @Override
    public X9ECParameters createCurveParams() {
        // The seed text is restored by adding the key plus the position to each index, and
        // ByteStringDecoder then turns it into bytes.
        short seedKey = (short) (SecureRandomSource2.nextIntSeeded() ^ 0x2976);
        String encodedSeed = "";
        int[] seedChars = new int[encodedSeed.length()];
        CodePointReader seedReader = new CodePointReader(encodedSeed);
        int seedLength = 0;
        while (seedReader.hasNext()) {
            int codePoint = seedReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            seedChars[seedLength] = mapper.toChar(seedKey + seedLength + mapper.toIndex(codePoint));
            seedLength++;
        }
        byte[] seed =
                ByteStringDecoder.decodeString(new String(seedChars, 0, seedLength));

        ECCurve curve = getCurve();

        // generator point G
        int mixSeed = SeedMixer.getCachedInt();
        short pointMask = (short) (SeedProvider.getSeed() ^ mixSeed ^ 0x8748E648);
        short pointStep = (short) (SeedProvider.getSeed() ^ 0xFFFFA1FE);
        String encodedPoint = "";
        int[] pointChars = new int[encodedPoint.length()];
        CodePointReader pointReader = new CodePointReader(encodedPoint);
        int pointLength = 0;
        while (pointReader.hasNext()) {
            int codePoint = pointReader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.toIndex(codePoint);
            // Multiplication binds tighter than XOR, so the key is (position · step) XOR mask, and
            // at position 0 it is the mask alone.
            int key = pointLength * pointStep ^ pointMask;
            pointChars[pointLength] = mapper.toChar(key + value);
            pointLength++;
        }
        X9ECPoint generator = ParameterDecoder.decodePoint(curve, new String(pointChars, 0, pointLength));

        // The order and cofactor are read from the curve object rather than decoded again, so the
        // parameters carry whatever values that curve holds.
        return new X9ECParameters(
                curve,
                generator,
                // n
                curve.getOrder(),
                // h
                curve.getCofactor(),
                seed);
    }
}
