/*
 * Supplies P-256 curve parameters for LazyCurveParams: createCurve passes BouncyCastle's
 * SecP256R1Curve through CurveFactory.configureCurve, and createCurveParams decodes a seed and a
 * base-point string, then combines them with the curve from getCurve into X9ECParameters.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecP256R1Curve;

public class Secp256r1Params extends LazyCurveParams {

    @Override
    public ECCurve createCurve() {
        return CurveFactory.configureCurve(new SecP256R1Curve());
    }

    @Override
    public X9ECParameters createCurveParams() {
        int m = ~376441390 & 0x5184b444 | ~1367651396 & 0x16700a2e;
        final int mask = m ^ 0x47f4d594;
        int q = 0x5895e09e &~ 1072671506 | 0x3fefab12 &~ 1486217374;
        final int mask2 = q ^ 0x677a58d4;
        // Both seed keys XOR fixed masks with successive KeyStream.nextInt() values, and the short
        // cast keeps only their low 16 bits.
        final short seedKey1 = (short) (KeyStream.nextInt() ^ mask);
        final short seedKey2 = (short) (KeyStream.nextInt() ^ mask2);

        // decode the stored string character by character
        int[] seedChars = new int["".length()];
        CodePointIterator seedIterator = new CodePointIterator("");
        int seedLength = 0;
        while (seedIterator.hasNext()) {
            int codePoint = seedIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            // Each character becomes its mapped value plus its index and both keys, encoded again
            // through the mapper chosen for that code point.
            seedChars[seedLength] = mapper.encode(seedKey1 + seedLength + value + seedKey2);
            seedLength++;
        }
        // ByteStringDecoder turns the decoded text into the seed bytes passed to X9ECParameters.
        byte[] seed = ByteStringDecoder.toBytes(new String(seedChars, 0, seedLength));

        ECCurve curve = getCurve();

        int k = 0x91db5e1 ^ 0xf6e25246;
        // The base-point key comes from PseudoRandom rather than KeyStream, and the loop below
        // adds it twice per character.
        final short pointKey = (short) (k ^ PseudoRandom.nextInt());

        // decode the stored string character by character
        int[] pointChars = new int["".length()];
        CodePointIterator pointIterator = new CodePointIterator("");
        int pointLength = 0;
        while (pointIterator.hasNext()) {
            int codePoint = pointIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            pointChars[pointLength] = mapper.encode(pointKey + pointKey + pointLength + value);
            pointLength++;
        }
        final X9ECPoint G = CurveFactory.configureBasepoint(curve, new String(pointChars, 0, pointLength));

        // The order and cofactor are read from the curve itself, so they match whatever
        // configureCurve returned.
        return new X9ECParameters(curve, G, curve.getOrder(), curve.getCofactor(), seed);
    }
}
