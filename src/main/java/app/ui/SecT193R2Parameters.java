/*
 * Supplies the SecT193R2 binary curve parameters on top of LazyCurveParams. createCurve builds a
 * Bouncy Castle SecT193R2Curve configured by CurveFactory. createCurveParams decodes a seed string
 * into bytes and takes the base point from CurveFactory.configureBasepoint. It then combines these
 * with the order and cofactor from getCurve() into X9ECParameters.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecT193R2Curve;

public class SecT193R2Parameters extends LazyCurveParams {

    @Override
    public ECCurve createCurve() {
        return CurveFactory.configureCurve(new SecT193R2Curve());
    }

    @Override
    public X9ECParameters createCurveParams() {
        int keyBase = (0x74c0702 | 0x3584f2cb) & (~122423042 | ~897905355);
        int keyMask = (keyBase | 0x32c8ea98) & (~keyBase | ~852028056);
        int stepBase = ~1580810013 & 0x470f47c2 | ~1192183746 & 0x5e393f1d;
        int stepMask = (stepBase | 0x19361452) & (~stepBase | ~422974546);
        int keySeed = SeedProvider.getSeed();
        short key = (short) (~keyMask & keySeed | ~keySeed & keyMask);
        int stepSeed = SeedProvider.getSeed();
        short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // Decode the obfuscated curve seed one code point at a time
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            Codec codec = Codec.forIndex(codePoint);
            int decoded = codec.forwardsForceWidth(codePoint);
            int offset = key;
            int addend = index;
            // The loop adds using only XOR and shifted carries, so offset ends as key + index. For
            // example, key 5 and index 3 go 5→6→4→0→8.
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            codePoints[index] = codec.decode(decoded - offset + step);
            // (index & 1) + (index | 1) equals index + 1. For index 4 this is 0 + 5 = 5, and for
            // index 3 it is 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        byte[] seedBytes = ByteStringDecoder.decodeString(new String(codePoints, 0, index));
        // One curve object supplies the base point, order and cofactor, so every field of the
        // returned parameters refers to the same curve.
        ECCurve curve = getCurve();
        int mixSeed = SeedMixer.getCachedInt();
        X9ECPoint decodePoint = CurveFactory.configureBasepoint(curve,
                StringDecoder.decode("", (short) (SeedGenerator2.getIntSeed() ^ (~2025281715 & mixSeed | ~mixSeed & 0x78b758b3))));
        return new X9ECParameters(curve, decodePoint, curve.getOrder(), curve.getCofactor(), seedBytes);
    }
}
