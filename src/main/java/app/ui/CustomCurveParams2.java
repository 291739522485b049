/*
 * Builds a prime-field elliptic curve and its X9 domain parameters. createCurve decodes hex
 * strings for the prime, the order and the coefficients a and b, each with its own key-based shift
 * rule, and sets the cofactor to one. createCurveParams takes the curve from getCurve and pairs it
 * with a decoded base point and the curve's order and cofactor.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECConstants;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class CustomCurveParams2 extends LazyCurveParams {

    @Override
    public ECCurve createCurve() {
        int maskKey = MaskKey.get();
        int primeMask = ~-1453244606 & 0x261bc127 | ~639353127 & 0xa9613f42;
        int primeKey = maskKey ^ primeMask;
        int xorKey = XorKey.get();
        // The prime's hex text comes from CurvePrimeDecoder using XorKey combined with MaskKey,
        // and is then parsed by CurveFactory.fromHex.
        BigInteger P = CurveFactory.fromHex(CurvePrimeDecoder.decode("", (short) (xorKey ^ primeKey)));

        int orderMask = DispatchKey.get() ^ (0x2843b6cd | 0xdd5e5ea) & (~675526349 | ~232121834);
        int orderKey = MaskKey.get();
        short orderShift = (short) (orderMask ^ orderKey);
        int[] orderCodes = new int["".length()];
        CodePointReader orderReader = new CodePointReader("");
        int orderLength = 0;
        while (orderReader.hasNext()) {
            int codePoint = orderReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            // Decoding the order subtracts the shift plus the position. For example, offset 20
            // with shift 5 at index 1 gives fromOffset(14).
            orderCodes[orderLength] = mapper.fromOffset(offset - (orderShift + orderLength));
            orderLength++;
        }
        BigInteger n = CurveFactory.fromHex(new String(orderCodes, 0, orderLength));
        Object curveConstant = ECCurve.Fp.class;

        short aShift = (short) (DispatchKey.get() ^ (~-382877192 & 0x16d24b91 | ~382880657 & 0xe92dc1f8));
        int[] aCodes = new int["".length()];
        CodePointReader aReader = new CodePointReader("");
        int aLength = 0;
        while (aReader.hasNext()) {
            int codePoint = aReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            // Coefficient a adds the shift and the position instead. For example, shift 5 at index
            // 2 with offset 10 gives fromOffset(17).
            aCodes[aLength] = mapper.fromOffset(aShift + aLength + offset);
            aLength++;
        }
        BigInteger a = CurveFactory.fromHex(new String(aCodes, 0, aLength));

        short bBase = (short) (ShiftKey.get() ^ (0xade9690 ^ 0x5de8d451 ^ 0x57367388));
        short bStep = (short) (ShiftKey.get() ^ (0x50ac2622 | 0x50ac7d06) & (~1353459234 | ~1353481478));
        int[] bCodes = new int["".length()];
        CodePointReader bReader = new CodePointReader("");
        int bLength = 0;
        while (bReader.hasNext()) {
            int codePoint = bReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int offset = mapper.toOffset(codePoint);
            int scaled = bLength * bStep;
            // Coefficient b XORs position times step with the base before adding the offset. For
            // example, base 6 and step 3 at index 2 give (6 ^ 6) + offset, which is the offset
            // alone.
            bCodes[bLength] = mapper.fromOffset((scaled ^ bBase) + offset);
            bLength++;
        }
        BigInteger b = CurveFactory.fromHex(new String(bCodes, 0, bLength));
        // A cofactor of one means the order n counts every point on the curve.
        BigInteger h = ECConstants.ONE;
        return new ECCurve.Fp(P, a, b, n, h, true);
    }

    @Override
    public X9ECParameters createCurveParams() {
        // Using getCurve ties the base point, order and cofactor to that one curve instance.
        ECCurve curve = getCurve();
        BigInteger one = ECConstants.ONE;
        int offsetMask = OffsetKey.get() ^ 0xf0d2a90d;
        int xorMask = XorKey.get() ^ (~-1990635935 & 0x55e890a0 | ~1441304736 & 0x89594e61);
        int firstSalt = SaltKey.get();
        int secondSalt = SaltKey.get();
        // The base point's hex is decoded with two shorts from OffsetKey, XorKey and two separate
        // SaltKey reads. The final null passes no seed.
        return new X9ECParameters(curve, CurveFactory.configureBasepoint(curve, one,
                CurveFactory.fromHex(DualKeyCipher.decode("", (short) (offsetMask ^ firstSalt),
                        (short) (xorMask ^ secondSalt)))), curve.getOrder(), curve.getCofactor(), null);
    }
}
