/*
 * Builds a binary-field elliptic curve and its X9 parameters for LazyCurveParams. createCurve
 * decodes a, b, the order r and the cofactor h from strings keyed by seed states, then builds an
 * F2m curve from them. createCurveParams adds a seed and a base point and reads the order and
 * cofactor back from the curve.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class F2mCurveProvider2 extends LazyCurveParams {

    @Override
    public ECCurve createCurve() {
        int firstKey = 0x3e022b5f ^ 0x3e0202e2;
        int secondKey = 0x43ed5f7e ^ 0x42833a64;
        int firstState = SeedState4.getStateKey();
        // Each hex string is keyed by XOR-mixed constants and SeedState or SeedGenerator values,
        // so the decoded text depends on those states.
        BigInteger a = CurveFactory.fromHex(PairKeyDecoder.decode("", (short) (firstKey ^ firstState),
                (short) (SeedState4.getStateKey() ^ (secondKey ^ 0x16e7830))));
        int seed = SecureRandomSource.getSeedInt();
        int thirdKey = seed ^ (0x1d081030 ^ 0xc761b468);
        short shiftB = (short) (SeedGenerator4.getSeedInt() ^ (0x6b9a83c2 ^ 0x6b9a9f14));
        int generatorKey = SeedGenerator4.getSeedInt();
        BigInteger b = CurveFactory.fromHex(ShiftedString.decode("", shiftB, (short) (thirdKey ^ generatorKey)));
        int stateKey = SeedState1.getStateKey();
        int fourthKey = stateKey ^ (0x3acb4505 ^ 0x3fc32082);
        short shiftR = (short) (SeedState3.getStateKey() ^ fourthKey);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        // Each code point is re-encoded as its decoded value plus twice shiftR plus its position.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            chars[length] = mapper.encode(shiftR + shiftR + length + mapper.decode(codePoint));
            length++;
        }
        BigInteger r = CurveFactory.fromHex(new String(chars, 0, length));
        long mask = 0x31a3261fccd3fcfL ^ 0x44e91f7cce2a5a36L;
        BigInteger h = BigInteger.valueOf(mask ^ 0x47f32d1d32e765fbL);
        // Bouncy Castle's pentanomial constructor takes the degree m and exponents k1, k2 and k3,
        // then a, b, the order and the cofactor.
        return new ECCurve.F2m(0x6dd5a01b ^ 0x3e75302f ^ 0x53a09097, 0x56f1dd07 ^ 0x56f1dd04,
                0x9712870 ^ 0x9712876, SeedState5.getStateKey() ^ 0x78b715a7, a, b, r, h);
    }

    @Override
    public X9ECParameters createCurveParams() {
        int seedKey = 0x20f28892 ^ 0x20f2d552;
        int generatorKey = SeedGenerator4.getSeedInt();
        byte[] seed = HexCodec.fromHexString(MaskedString.decode("", (short) (generatorKey ^ seedKey)));
        // The curve comes from LazyCurveParams rather than a fresh createCurve call.
        ECCurve curve = getCurve();
        int sourceKey = SecureRandomSource.getSeedInt();
        X9ECPoint g = CurveFactory.configureBasepoint(curve,
                StringKeyDecoder.decode("", (short) (SeedGenerator4.getSeedInt() ^ (sourceKey ^ 0xda69dfc8))));
        // Order and cofactor are read from the curve so they match the r and h given to F2m.
        return new X9ECParameters(curve, g, curve.getOrder(), curve.getCofactor(), seed);
    }
}
