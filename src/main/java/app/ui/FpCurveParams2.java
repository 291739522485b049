/*
 * Builds a prime-field elliptic curve and its X9 parameters for LazyCurveParams. createCurve
 * decodes the order, prime, a and b from encoded text, each by shifting code points with keys
 * combined from the seed sources. With a cofactor of one it then constructs ECCurve.Fp.
 * createCurveParams takes that curve from getCurve, decodes a base point on it and returns
 * X9ECParameters with no seed.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class FpCurveParams2 extends LazyCurveParams {
    // Helper method for curve creation
    @Override
    public ECCurve createCurve() {
        int offsetSeed = OffsetSource.getSeedInt();
        int orderKey = ~-1887793334 & offsetSeed | ~offsetSeed & 0x8f7a8f4a;
        int shiftSeed = ShiftSource.getSeedInt();
        short orderOffset = (short) ((shiftSeed | orderKey) & (~shiftSeed | ~orderKey));
        int[] orderCodes = new int[""
                .length()];
        CodePointIterator orderIterator = new CodePointIterator("");
        int orderIndex = 0;
        while (orderIterator.hasNext()) {
            int codePoint = orderIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The shift is twice orderOffset plus the index; on the next line (s & v) + (s | v)
            // equals s + v, so each value is simply raised by the shift.
            int shift = orderOffset + orderOffset + orderIndex;
            orderCodes[orderIndex] = mapper.fromValue((shift & value) + (shift | value));
            int carry = 1;
            while (carry != 0) {
                int next = orderIndex ^ carry;
                carry = (orderIndex & carry) << 1;
                orderIndex = next;
            }
        }
        BigInteger order = CurveFactory.fromHex(new String(orderCodes, 0, orderIndex));
        BigInteger cofactor = BigInteger.valueOf(1L);
        Object fpState = ECCurve.Fp.class;
        int primeKey = MaskSource.getSeedInt() ^ (0xa2d5807 ^ 0x729a014b);
        int primeSeed = ShiftSource.getSeedInt();
        short primeOffset = (short) ((primeSeed | primeKey) & (~primeSeed | ~primeKey));
        int[] primeCodes = new int[""
                .length()];
        CodePointIterator primeIterator = new CodePointIterator("");
        int primeIndex = 0;
        while (primeIterator.hasNext()) {
            int codePoint = primeIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // KeyTable.values is indexed modulo its length, so text longer than the table reuses
            // its keys from the start.
            short tableKey = KeyTable.values[primeIndex % KeyTable.values.length];
            int shift = primeOffset + primeIndex;
            // Subtracts (primeOffset + index) XOR the table key, the and-not/or form being XOR.
            primeCodes[primeIndex] = mapper.fromValue(value - (~shift & tableKey | ~tableKey & shift));
            int carry = 1;
            while (carry != 0) {
                int next = primeIndex ^ carry;
                carry = (primeIndex & carry) << 1;
                primeIndex = next;
            }
        }
        BigInteger prime = CurveFactory.fromHex(new String(primeCodes, 0, primeIndex));
        int aKey = TweakSource.getSeedInt() ^ 0xdcb1bad6;
        // Unlike the per-character loops, a uses StringUnmasker with one short key, SaltSource XOR
        // aKey.
        BigInteger a = CurveFactory.fromHex(StringUnmasker.unmask("",
                (short) (SaltSource.getSeedInt() ^ aKey)));
        int bMask = 0x8ad0c20 ^ 0x479aec6b;
        int bStepKey = TweakSource.getSeedInt() ^ (0x156d419e | 0xc9dcc37c) & (~359481758 | ~-908278916);
        short bOffset = (short) (SeedGenerator.getSeedInt() ^ (bMask | 0xb0c8377c) & (~bMask | ~-1329055876));
        int bSeed = SeedGenerator.getSeedInt();
        short bStep = (short) (~bStepKey & bSeed | ~bSeed & bStepKey);
        int[] bCodes = new int[""
                .length()];
        CodePointIterator bIterator = new CodePointIterator("");
        int bIndex = 0;
        while (bIterator.hasNext()) {
            int codePoint = bIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            short tableKey = KeyTable.values[bIndex % KeyTable.values.length];
            // For b the shift is index times bStep plus bOffset, then XORed with the table key on
            // the next line.
            int shift = bIndex * bStep + bOffset;
            bCodes[bIndex] = mapper.fromValue(value - (~shift & tableKey | ~tableKey & shift));
            // Advances bIndex by one, since (i & 1) + (i | 1) is i + 1.
            bIndex = (bIndex & 1) + (bIndex | 1);
        }
        BigInteger b = CurveFactory.fromHex(new String(bCodes, 0, bIndex));
        // Order and cofactor go into the curve so createCurveParams can read them back with
        // getOrder and getCofactor.
        return new ECCurve.Fp(prime, a, b, order, cofactor, true);
    }

    @Override
    public X9ECParameters createCurveParams() {
        ECCurve curve = getCurve();
        int pointKey = (0x5d144d0a | 0x5d142b3f) & (~1561611530 | ~1561602879);
        int maskSeed = MaskSource.getSeedInt();
        // StringDecoder.decode takes two short keys, each a fixed key XOR a MaskSource reading,
        // and configureBasepoint ties the decoded point to this curve.
        X9ECPoint curvePoint = CurveFactory.configureBasepoint(curve,
                StringDecoder.decode("",
                        (short) ((maskSeed | pointKey) & (~maskSeed | ~pointKey)),
                        (short) (MaskSource.getSeedInt() ^ (~70675478 & 0x4365ba7 | ~70671271 & 0x4366c16))));

        return new X9ECParameters(
                curve,
                curvePoint,
                curve.getOrder(),
                curve.getCofactor(),
                null);
    }

}
