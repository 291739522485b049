/*
 * Supplies a prime-field elliptic curve and its full X9 domain parameters for LazyCurveParams.
 * createCurve rebuilds the field prime, the coefficients a and b and the group order from strings
 * whose characters are shifted back by seed-derived keys. It parses each result as hexadecimal and
 * adds a cofactor of one. createCurveParams takes the curve from getCurve, adds a decoded seed and
 * base point, and reuses the curve's own order and cofactor.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class CurveParams extends LazyCurveParams {

    // Each curve parameter is decoded from an encoded string.
    @Override
    public ECCurve createCurve() {
        int seed = SecureRandomSource.getSeedInt();
        // Key for the prime: each code point is lowered by twice this key plus its position. With
        // key k, for example, the third character drops by 2k+2.
        short primeKey = (short) (PseudoRandom.nextInt() ^ seed ^ 0x25962853);
        int[] primeCodes = new int["\"#$%&'()*+,-./0123456789:;<=>?@A3CDEFGHI".length()];
        CodePointReader primeReader = new CodePointReader("\"#$%&'()*+,-./0123456789:;<=>?@A3CDEFGHI");
        int primeCount = 0;
        while (primeReader.hasNext()) {
            int ch = primeReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            primeCodes[primeCount] = codec.fromCode(codec.toCode(ch) - (primeKey + primeKey + primeCount));
            primeCount++;
        }
        BigInteger q = CurveFactory.fromHex(new String(primeCodes, 0, primeCount));

        int mask = SeedGenerator.getSeedInt() ^ 0x050871d3;
        short aKey = (short) (SecureRandomSource3.nextInt2() ^ mask);
        int[] aCodes = new int["".length()];
        CodePointReader aReader = new CodePointReader("");
        int aCount = 0;
        while (aReader.hasNext()) {
            int ch = aReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The coefficient a uses another scheme: each position XORs a cycling entry of
            // EntryRenderers.keyTable with twice aKey plus the index, then adds the result to the
            // code.
            short tableKey = EntryRenderers.keyTable[aCount % EntryRenderers.keyTable.length];
            aCodes[aCount] = codec.fromCode((tableKey ^ (aKey + aKey + aCount)) + code);
            aCount++;
        }
        BigInteger a = CurveFactory.fromHex(new String(aCodes, 0, aCount));

        // b is decoded by CurvePreset with a single seed-derived key rather than an inline loop.
        BigInteger b = CurveFactory.fromHex(CurvePreset.decodeString("",
                (short) (0xffff8d85 ^ SecureRandomSource.getSeedInt())));

        int orderMask = PseudoRandom.nextInt() ^ 0x42fb97a5;
        short orderKey = (short) (SeedState.getStateKey() ^ orderMask);
        int[] orderCodes = new int["".length()];
        CodePointReader orderReader = new CodePointReader("");
        int orderCount = 0;
        while (orderReader.hasNext()) {
            int ch = orderReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The order shift uses its key once, not doubled: position i drops by orderKey + i.
            orderCodes[orderCount] = codec.fromCode(codec.toCode(ch) - (orderKey + orderCount));
            orderCount++;
        }
        BigInteger order = CurveFactory.fromHex(new String(orderCodes, 0, orderCount));

        // A cofactor of one makes the curve's point count equal to the order passed alongside it.
        BigInteger cofactor = BigInteger.valueOf(1L);
        return new ECCurve.Fp(q, a, b, order, cofactor, true);
    }

    @Override
    public X9ECParameters createCurveParams() {
        short seedKey = (short) (SecureRandomSource3.nextInt2() ^ 0xffffbc64);
        int[] seedCodes = new int["".length()];
        CodePointReader seedReader = new CodePointReader("");
        int seedCount = 0;
        while (seedReader.hasNext()) {
            int ch = seedReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The seed shift runs upward: each code rises by seedKey plus its position before
            // ByteStringDecoder turns the string into bytes.
            seedCodes[seedCount] = codec.fromCode(seedKey + seedCount + code);
            seedCount++;
        }
        byte[] seed = ByteStringDecoder.decodeString(new String(seedCodes, 0, seedCount));

        ECCurve curve = getCurve();
        int firstSeed = SeedGenerator.getSeedInt();
        int secondSeed = SeedGenerator.getSeedInt();
        // The base point is decoded onto the curve from getCurve, using two separate seed-derived
        // keys.
        X9ECPoint point = CurveFactory.configureBasepoint(curve,
                StringDecoder.decode("",
                        (short) (0xfffff50f ^ firstSeed), (short) (0xffff9276 ^ secondSeed)));
        // Order and cofactor are read back from that same curve, so the parameter set agrees with
        // the curve it carries.
        return new X9ECParameters(curve, point, curve.getOrder(), curve.getCofactor(), seed);
    }
}
