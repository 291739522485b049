/*
 * Builds a prime-field elliptic curve and then its full domain parameters. createCurve turns
 * seed-keyed decoded text into the hex values for the order, prime and coefficients a and b,
 * parses each with CurveFactory.fromHex, and constructs an ECCurve.Fp with cofactor 1.
 * createCurveParams obtains that curve through getCurve, decodes the generator text the same
 * per-character way and passes it to CurveFactory.configureBasepoint. It then packs curve,
 * generator, order and cofactor into X9ECParameters.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class EcCurveProvider3 extends LazyCurveParams {

    @Override
    public ECCurve createCurve() {
        int orderMask = SeedSource.getSeedInt() ^ 0x78b7752d;
        BigInteger n =
                CurveFactory.fromHex(StringDecoder.decode("",
                        (short) (SeedSource.getSeedInt() ^ orderMask),
                        (short) (SeedSource.getSeedInt() ^ 0x21b2)));
        // The cofactor is fixed at 1 and stored on the curve, so createCurveParams reads it back
        // through getCofactor instead of recomputing it.
        BigInteger h = BigInteger.valueOf(1L);
        Object field = ECCurve.Fp.class;
        int primeMask = SecureRandomSource.getSeedInt() ^ 0xda69fd27;
        BigInteger p = CurveFactory.fromHex(
                StringDecoder.decode("", (short) (SeedGenerator2.getIntSeed() ^ primeMask)));
        BigInteger a = CurveFactory.fromHex(
                SingleMapper4.decode("", (short) (SeedGenerator.getSeedInt() ^ 0xffffbcb5)));
        short key = (short) (SeedGenerator2.getIntSeed() ^ 0x501d);
        // Decodes the coefficient text character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasMore()) {
            int ch = cursor.next();
            Codec codec = Codec.forIndex(ch);
            int code = codec.width(ch);
            // step is three times key, built as key + key + key in int arithmetic, so a negative
            // short key gives a negative step.
            int doubled = key + key;
            int step = doubled + key;
            // Each character loses 3*key plus its position before Codec.offset maps it back; with
            // key 2, the first character loses 6 and the second 7.
            codes[count] = codec.offset(code - (step + count));
            count++;
        }
        // Only the first count entries are used, so the string is exactly as long as the
        // characters the cursor produced.
        BigInteger b = CurveFactory.fromHex(new String(codes, 0, count));
        return new ECCurve.Fp(p, a, b, n, h, true);
    }

    @Override
    public X9ECParameters createCurveParams() {
        ECCurve curve = getCurve();
        int factorMask = PseudoRandom.nextInt() ^ 0xbd046466;
        short base = (short) (0xffffe69d ^ SecureRandomSource.getSeedInt());
        short factor = (short) (SecureRandomSource.getSeedInt() ^ factorMask);
        // Decodes the generator point text character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasMore()) {
            int ch = cursor.next();
            Codec codec = Codec.forIndex(ch);
            int code = codec.width(ch);
            short tableKey = EntryRenderers.keyTable[count % EntryRenderers.keyTable.length];
            int mixed = count * factor + base;
            // The shift mixes the linear term count*factor+base with a keyTable entry chosen by
            // count modulo the table length, so the table may be shorter than the text.
            codes[count] = codec.offset(code - (mixed ^ tableKey));
            count++;
        }
        X9ECPoint generator = CurveFactory.configureBasepoint(curve, new String(codes, 0, count));
        // Order and cofactor come from the curve built in createCurve; the seed argument is null,
        // so the parameters carry no seed.
        return new X9ECParameters(curve, generator, curve.getOrder(), curve.getCofactor(), null);
    }
}
