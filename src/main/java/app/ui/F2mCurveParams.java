/*
 * Supplies a binary-field elliptic curve and its X9 parameters. createCurve rebuilds the
 * coefficient b and the group order from hex text produced by per-character loops, then builds an
 * ECCurve.F2m with a = 1 and a constant cofactor. createCurveParams decodes a base64 seed, takes
 * the curve from getCurve, decodes the base point text, and wraps all of it in X9ECParameters.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class F2mCurveParams extends LazyCurveParams {

    @Override
    public ECCurve createCurve() {
        BigInteger a = BigInteger.valueOf(1L);
        int keyMix = 0x6449b35b ^ 0x4a1325a4;
        int bMask = ~777688497 & keyMix | ~keyMix & 0x2e5a95b1;
        int salt = OpaqueSalt.value();
        int mask = OpaqueMask.value();
        short bBase = (short) (~bMask & mask | ~mask & bMask);
        short bStep = (short) (OpaqueMask.value() ^ (salt | 0x411678d3) & (~salt | ~1091991763));
        // The output array has the source text's length, and each loop step writes one code, so
        // the output fits.
        int[] bCodes = new int["".length()];
        CodePointReader bReader = new CodePointReader("");
        int bLength = 0;
        while (bReader.hasNext()) {
            int codePoint = bReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short tableKey = XorTable.values[bLength % XorTable.values.length];
            // sum starts as bLength * bStep; the carry loop below adds bBase to it.
            int sum = bLength * bStep;
            int carry = bBase;
            // adds bBase to sum by carry propagation
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each output code is the input code minus (table entry xor position term); the table
            // is cycled by index modulo its length.
            bCodes[bLength] = codec.fromCode(code - (tableKey ^ sum));
            // (n & 1) + (n | 1) always equals n + 1: for n = 2 it gives 0 + 3, and for n = 3 it
            // gives 1 + 3, so characters are written in sequence.
            bLength = (bLength & 1) + (bLength | 1);
        }
        BigInteger b = CurveFactory.fromHex(new String(bCodes, 0, bLength));
        int orderMask = OpaqueShift.value() ^ (0x33c24377 | 0xc310e5dd) & (~868369271 | ~-1022302755);
        int bias = OpaqueBias.value();
        short orderBase = (short) (~orderMask & bias | ~bias & orderMask);
        short orderOffset = (short) (OpaqueBias.value() ^ (0x7a257467 ^ 0x5b4edc15 ^ 0xde940cd3));
        int[] orderCodes = new int["".length()];
        CodePointReader orderReader = new CodePointReader("");
        int orderLength = 0;
        while (orderReader.hasNext()) {
            int codePoint = orderReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each order digit is shifted down by orderBase plus its position and then raised by
            // orderOffset.
            orderCodes[orderLength] = codec.fromCode(codec.toCode(codePoint) - (orderBase + orderLength) + orderOffset);
            orderLength = (orderLength & 1) + (orderLength | 1);
        }
        BigInteger order = CurveFactory.fromHex(new String(orderCodes, 0, orderLength));
        BigInteger cofactor = BigInteger.valueOf((0x6f7b49be908996c4L | 0x6f7b49be908996c6L)
                & (~8033095443162961604L | ~8033095443162961606L));
        int offset = OpaqueOffset.value();
        int k2Mask = ~657799290 & 0x47b7446 | ~75199558 & 0x2735387a;
        int k1 = OpaqueSeed.value() ^ 0xfaf7fd21;
        // ECCurve.F2m takes the field degree and the three pentanomial exponents k1, k2 and k3,
        // followed by a, b, order and cofactor.
        return new ECCurve.F2m(0x2eac6558 ^ 0x2eac65fb, k1, ~k2Mask & offset | ~offset & k2Mask,
                (0x72596eb3 | 0x72596eb4) & (~1918463667 | ~1918463668), a, b, order, cofactor);
    }

    @Override
    public X9ECParameters createCurveParams() {
        int key = OpaqueKey.value();
        int seedMask = ~630608436 & key | ~key & 0x25965234;
        int secondKey = OpaqueKey.value();
        byte[] seed = Base64Util.decodeBase64(ShortKeyDecoder.decode("",
                (short) (~seedMask & secondKey | ~secondKey & seedMask)));
        // getCurve supplies the curve, so the base point is built on the same curve instance that
        // createCurve produced.
        ECCurve curve = getCurve();
        int pointMask = (~592788019 & 0x2b74f72b | ~729085739 & 0x23553a33) ^ 0xf7de076a;
        int seedValue = OpaqueSeed.value();
        short pointKey = (short) ((seedValue | pointMask) & (~seedValue | ~pointMask));
        int[] pointCodes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int pointLength = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // + binds tighter than ^, so sum is the table entry xor (2 * pointKey + pointLength),
            // and the loop below then adds code.
            int sum = XorTable.values[pointLength % XorTable.values.length] ^ pointKey + pointKey + pointLength;
            // adds code to sum by carry propagation
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            pointCodes[pointLength] = codec.fromCode(sum);
            pointLength = (pointLength & 1) + (pointLength | 1);
        }
        X9ECPoint g = CurveFactory.configureBasepoint(curve, new String(pointCodes, 0, pointLength));
        // Order and cofactor are read back from the curve, so they always agree with the values
        // given to createCurve.
        return new X9ECParameters(curve, g, curve.getOrder(), curve.getCofactor(), seed);
    }
}
