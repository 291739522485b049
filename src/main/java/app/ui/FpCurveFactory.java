/*
 * Builds a prime-field elliptic curve and its X9 parameter set from hex strings decoded at run
 * time with short keys derived from several key holders. createCurve decodes the order, prime and
 * coefficients a and b, fixes the cofactor at 1 and constructs an ECCurve.Fp. createCurveParams
 * takes the curve from getCurve, decodes the base point through CurveFactory.configureBasepoint
 * and reuses the curve's own order and cofactor.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class FpCurveFactory extends LazyCurveParams {

    @Override
    public ECCurve createCurve() {
        // The order uses the single-key decoder, keyed by SeedKey mixed with a constant.
        BigInteger order = CurveFactory.fromHex(SingleKeyDecoder.decode("", (short) (SeedKey.value() ^ 0x3a0e)));
        BigInteger cofactor = BigInteger.valueOf(1L);
        // refers to the ECCurve.Fp class
        Object fieldRef = ECCurve.Fp.class;

        // decode the field prime: each code point is shifted by three times the key plus its index
        short primeKey = (short) (MaskKey.value() ^ 0xffffb3d5);
        // Sized by char count, which is never below the code-point count, so the loop cannot
        // overrun; only the first primeLength entries become the string.
        int[] primeChars = new int["".length()];
        CodePointReader primeReader = new CodePointReader("");
        int primeLength = 0;
        while (primeReader.hasNext()) {
            int codePoint = primeReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            // The shift grows by one per position: with key k, index 0 shifts by 3k and index 2 by
            // 3k+2.
            int offset = primeKey + primeKey + primeKey + primeLength;
            primeChars[primeLength] = mapper.encode(offset + value);
            primeLength++;
        }
        BigInteger prime = CurveFactory.fromHex(new String(primeChars, 0, primeLength));

        // decode coefficient a: each code point is mixed with the key table and a per-index step
        int baseMask = ShiftKey.value() ^ 0x8748f5fa;
        int stepMask = ShiftKey.value() ^ 0x8748ccb7;
        short base = (short) (SaltKey.value() ^ baseMask);
        short step = (short) (SaltKey.value() ^ stepMask);
        int[] aChars = new int["".length()];
        CodePointReader aReader = new CodePointReader("");
        int aLength = 0;
        while (aReader.hasNext()) {
            int codePoint = aReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.decode(codePoint);
            // The table is cycled by index, so with a four-entry table index 5 reuses entry 1.
            short tableKey = KeyTable.values[aLength % KeyTable.values.length];
            int offset = tableKey ^ (base + base + aLength * step);
            aChars[aLength] = mapper.encode(offset + value);
            aLength++;
        }
        BigInteger a = CurveFactory.fromHex(new String(aChars, 0, aLength));

        int firstMask = MaskKey.value() ^ 0x50829c4;
        int secondMask = ModKey.value() ^ 0x25964937;
        int firstSalt = SaltKey.value();
        int secondSalt = SaltKey.value();
        // Both keys XOR a different mask with the same SaltKey value.
        BigInteger b = CurveFactory.fromHex(DualKeyDecoder.decode("",
                (short) (firstMask ^ firstSalt), (short) (secondMask ^ secondSalt)));

        return new ECCurve.Fp(prime, a, b, order, cofactor, true);
    }

    @Override
    public X9ECParameters createCurveParams() {
        ECCurve curve = getCurve();
        int seed = SeedKey.value();
        int mask = MaskKey.value() ^ 0xfaf7ba96;
        short firstKey = (short) (OffsetKey.value() ^ seed ^ 0x234e177e);
        short secondKey = (short) (OffsetKey.value() ^ mask);
        // No seed is stored, hence the null last argument.
        return new X9ECParameters(curve, CurveFactory.configureBasepoint(curve, TwoKeyDecoder.decode("", firstKey, secondKey)), curve.getOrder(), curve.getCofactor(), null);
    }
}
