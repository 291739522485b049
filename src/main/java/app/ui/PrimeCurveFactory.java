/*
 * Builds a prime-field elliptic curve and its X9 parameters for LazyCurveParams. createCurve
 * decodes the order n and coefficient b through helper decoders, and the prime q and coefficient a
 * through inline per-character loops. Each is keyed by values from SaltKey, MaskKey, DispatchKey,
 * OffsetKey and ShiftKey. createCurveParams adds a decoded base point to the curve from getCurve
 * and supplies no seed.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class PrimeCurveFactory extends LazyCurveParams {

    @Override
    public ECCurve createCurve() {
        int salt = SaltKey.get();
        int saltMask = 0x6577264b ^ 0x463917b1;
        int orderKey = (salt | saltMask) & (~salt | ~saltMask);
        int mask = MaskKey.get();
        BigInteger n = CurveFactory.fromHex(StringDecoder.decode("",
                (short) ((mask | orderKey) & (~mask | ~orderKey))));
        // The cofactor is fixed at one.
        BigInteger h = BigInteger.valueOf(1L);
        Object curve = ECCurve.Fp.class;
        int baseMask = (~457070988 & 0x3c5d41e6 | ~1012744678 & 0x1b3e598c) ^ 0xd89cfa07;
        int stepMask = ~-420407360 & 0x190e8cf3 | ~420383987 & 0xe6f117c0;
        int baseSeed = DispatchKey.get();
        short baseKey = (short) (~baseMask & baseSeed | ~baseSeed & baseMask);
        int stepSeed = DispatchKey.get();
        short stepKey = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
        int[] qCodes = new int[""
                .length()];
        CodePointIterator qIterator = new CodePointIterator("");
        int qLength = 0;
        while (qIterator.hasNext()) {
            int codePoint = qIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // The table key cycles by index, so with a four-entry table, index 5 uses entry 1.
            short tableKey = KeyTable.values[qLength % KeyTable.values.length];
            // The offset is index × stepKey plus baseKey, added by the loop below; for offset 3
            // and carry 1, it passes through 2 with carry 2, then 0 with carry 4, ending at 4.
            int offset = qLength * stepKey;
            int carry = baseKey;
            // offset += carry, done bit by bit
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // The code point is shifted back by offset XOR tableKey before re-encoding.
            qCodes[qLength] = codec.encode(decoded - (~offset & tableKey | ~tableKey & offset));
            int increment = 1;
            // Adds one to qLength bit by bit, so it counts the filled slots used by new String
            // below.
            while (increment != 0) {
                int sum = qLength ^ increment;
                increment = (qLength & increment) << 1;
                qLength = sum;
            }
        }
        BigInteger q = CurveFactory.fromHex(new String(qCodes, 0, qLength));
        int aSeed = OffsetKey.get() ^ (0x50ea0272 ^ 0xedee2818);
        int aKeySeed = DispatchKey.get();
        short aOffsetKey = (short) ((aKeySeed | aSeed) & (~aKeySeed | ~aSeed));
        short aXorKey = (short) (DispatchKey.get() ^ (0x36ef76e | 0xfc91121f) & (~57603950 | ~-57601505));
        int[] aCodes = new int[""
                .length()];
        CodePointIterator aIterator = new CodePointIterator("");
        int aLength = 0;
        while (aIterator.hasNext()) {
            int codePoint = aIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (x & y) + (x | y) equals x + y, so this subtracts aOffsetKey plus the index from the
            // decoded value.
            int shifted = codec.decode(codePoint) - ((aOffsetKey & aLength) + (aOffsetKey | aLength));
            // By the same identity, this adds aXorKey to the shifted value.
            aCodes[aLength] = codec.encode((shifted & aXorKey) + (shifted | aXorKey));
            int increment = 1;
            while (increment != 0) {
                int sum = aLength ^ increment;
                increment = (aLength & increment) << 1;
                aLength = sum;
            }
        }
        BigInteger a = CurveFactory.fromHex(new String(aCodes, 0, aLength));
        int bMask = 0x337acfd8 ^ 0x337a8b3e;
        int bSeed = ShiftKey.get();
        BigInteger b = CurveFactory.fromHex(StringDecoder.decodeSecondary("",
                (short) (~bMask & bSeed | ~bSeed & bMask)));
        // Builds the curve from prime q, coefficients a and b, order n and cofactor h.
        return new ECCurve.Fp(q, a, b, n, h, true);
    }

    @Override
    public X9ECParameters createCurveParams() {
        ECCurve curve = getCurve();
        int pointMask = 0x741bb774 ^ 0xfdbda4e;
        int pointKey = ~-2076196277 & pointMask | ~pointMask & 0x843fc24b;
        int seed = DispatchKey.get();
        X9ECPoint g = CurveFactory.configureBasepoint(curve,
                DoubleCheckedLazyLambda.decodeString("",
                (short) ((seed | pointKey) & (~seed | ~pointKey))));
        // The seed argument is null, so these parameters carry no seed.
        return new X9ECParameters(curve, g, curve.getOrder(), curve.getCofactor(), null);
    }
}
