package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class CurveProvider2 extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        // p — модуль поля, строка собирается в рантайме
        short primeKey = (short) (SecureRandomSource.getSeedInt() ^ 0x25963884 ^ XorSeed.value());
        short primeStep = (short) (XorSeed.value() ^ 0xffffc616);
        int[] primeChars = new int["".length()];
        CodePointReader primeReader = new CodePointReader("");
        int primeLen = 0;
        while (primeReader.hasNext()) {
            int cp = primeReader.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            int code = codec.codeOf(cp);
            primeChars[primeLen] = codec.charOf(code - ((primeLen * primeStep) ^ primeKey));
            primeLen++;
        }
        BigInteger p = CurveFactory.fromHex(new String(primeChars, 0, primeLen));

        // a
        int aKey = MaskSeed.value() ^ 0x42fb9771;
        BigInteger a = CurveFactory.fromHex(
                StringDecoder.decode("", (short) (aKey ^ PadSeed.value()), (short) (PadSeed.value() ^ 0x2c0b))
        );

        // b
        int bKey = XorSeed.value() ^ 0xfaf7983c;
        BigInteger b = CurveFactory.fromHex(
                CustomCurveParams.decodeText("", (short) (bKey ^ OffsetSeed.value()))
        );

        // n
        int orderKey = MaskSeed.value() ^ 0x42fbb5a0;
        BigInteger n = CurveFactory.fromHex(
                TextDecoder.decode("", (short) (PadSeed.value() ^ orderKey))
        );

        // h — готовая константа
        BigInteger h = BigInteger.valueOf(1);

        return new ECCurve.Fp(
                p,                                        // prime modulus
                a,                                        // coefficient a
                b,                                        // coefficient b
                n,                                        // order n
                h,                                        // cofactor
                true
        );
    }

    @Override
    public X9ECParameters createCurveParams() {
        ECCurve curve = getCurve();

        // базовая точка, строка собирается в рантайме
        int pointKey = OffsetSeed.value() ^ 0x234e7db8;
        int pointStepSeed = XorSeed.value() ^ 0xfaf79a09;
        short key = (short) (pointKey ^ PadSeed.value());
        short step = (short) (PadSeed.value() ^ pointStepSeed);
        int[] pointChars = new int["".length()];
        CodePointReader pointReader = new CodePointReader("");
        int pointLen = 0;
        while (pointReader.hasNext()) {
            int cp = pointReader.next();
            GlyphCodec codec = GlyphCodec.of(cp);
            int code = codec.codeOf(cp);
            int mask = EntryRenderers.keyTable[pointLen % EntryRenderers.keyTable.length] ^ (key + key + pointLen * step);
            pointChars[pointLen] = codec.charOf(mask + code);
            pointLen++;
        }

        X9ECPoint G = CurveFactory.configureBasepoint(
                curve,
                new String(pointChars, 0, pointLen)  // base point
        );

        return new X9ECParameters(curve, G, curve.getOrder(), curve.getCofactor(), null);
    }
}
