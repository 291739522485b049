/*
 * Supplies a prime-field elliptic curve and its X9 parameters, decoding every constant text at
 * runtime from shared key values. createCurve decodes the hex texts for q, a, b and n and builds
 * an ECCurve.Fp with cofactor 1. createCurveParams decodes a seed and a base point text and takes
 * the curve through getCurve. It then packages the curve, point, order, cofactor and seed
 * together.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

/**
 * Parameters of a prime-field curve whose values are decoded at runtime.
 */
public class PrimeCurveParams2 extends LazyCurveParams {

    @Override
    public ECCurve createCurve() {
        // Each mask is a key value XORed with a constant, and the decoder receives it XORed with
        // another key value, so both keys shape the final short.
        int qMask = OffsetKey.value() ^ 0x874880d7;
        BigInteger q = CurveFactory.fromHex(
                LabelDecoder.decode("", (short) (qMask ^ MixKey.value())));
        int aMask = TweakKey.value() ^ 0x234e1843;
        BigInteger a = CurveFactory.fromHex(ValueDecoder.decode("$%&'()*+,-./0123456789:;<=>?@ABBDEFGHIJKLMNOPQRSTUVWXYZZ",
                (short) (aMask ^ OffsetKey.value())));

        // decode the text of b
        short key = (short) (BaseKey.value() ^ 0xfffffe6f);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        // Each code point is raised by key plus its index and then mapped back through its own
        // codec.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[count] = codec.fromCode(key + count + codec.toCode(ch));
            count++;
        }
        BigInteger b = CurveFactory.fromHex(new String(codes, 0, count));

        int nMask = ShiftKey.value() ^ 0x0f2d65ed;
        BigInteger n = CurveFactory.fromHex(PairKeyDecoder.decode("",
                (short) (ShiftKey.value() ^ nMask), (short) (0x97 ^ ShiftKey.value())));
        // A cofactor of 1 says the curve's point count equals the order n.
        BigInteger h = BigInteger.valueOf(1L);

        return new ECCurve.Fp(
                q,
                a,
                b,
                n,
                h,
                true);
    }

    @Override
    public X9ECParameters createCurveParams() {
        int seedMask = BaseKey.value() ^ 0xda69f713;
        byte[] seed = ByteDecoder.decode(DualKeyDecoder.decode("",
                (short) (OffsetKey.value() ^ 0x6df), (short) (seedMask ^ OffsetKey.value())));
        // The base point is configured on this same curve object, so it belongs to the curve that
        // is returned.
        ECCurve curve = this.getCurve();

        // decode the base point text
        int offsetMask = BaseKey.value() ^ 0x25963911;
        short key = (short) (BaseKey.value() ^ 0xffffe63d);
        short offset = (short) (offsetMask ^ BaseKey.value());
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift here is key plus index minus offset, where offset comes from a second
            // BaseKey mask.
            codes[count] = codec.fromCode(key + count + codec.toCode(ch) - offset);
            count++;
        }
        X9ECPoint g = CurveFactory.configureBasepoint(curve, new String(codes, 0, count));

        // Order and cofactor are read back from the curve rather than decoded again.
        return new X9ECParameters(curve, g, curve.getOrder(), curve.getCofactor(), seed);
    }
}
