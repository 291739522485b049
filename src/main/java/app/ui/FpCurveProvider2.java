/*
 * Builds a prime-field elliptic curve from four big integers: order, prime, coefficient a and
 * coefficient b. Each value is parsed from hex text that is rebuilt at run time by shifting the
 * code points of a source literal with seed-derived keys, and the cofactor is fixed at 1.
 * createCurveParams combines whatever curve the base class's getCurve returns with a base point
 * from CurveFactory.configureBasepoint and that curve's order and cofactor. The result is an
 * X9ECParameters with no seed.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class FpCurveProvider2 extends CurveProviderBase {
    @Override
    public ECCurve createCurve() {
        int mask = SecureRandomSource3.nextInt2() ^ 0x70852ba8;
        int seed = SeedGenerator.getSeedInt();
        // (a | b) & (~a | ~b) is XOR, so shift is the seed XORed with the mask.
        short shift = (short) ((seed | mask) & (~seed | ~mask));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShift charShift = CharShift.of(codePoint);
            int base = charShift.decode(codePoint);
            short tableValue = ShiftTable.VALUES[index % ShiftTable.VALUES.length];
            // (shift & index) + (shift | index) is shift + index; for example shift 4 and index 2
            // give 0 + 6 = 6.
            int offset = (shift & index) + (shift | index);
            // Each hex character is the source code point minus (ShiftTable value XOR (shift +
            // index)).
            codePoints[index] = charShift.encode(base - ((tableValue | offset) & (~tableValue | ~offset)));
            index = (index & 1) + (index | 1);
        }
        BigInteger order = CurveFactory.fromHex(new String(codePoints, 0, index));
        // Passed as the cofactor of the curve.
        BigInteger valueOf = BigInteger.valueOf(1L);
        Object bigInteger = ECCurve.Fp.class;
        int mask2 = SecureRandomSource.getSeedInt() ^ (0x630de1bd ^ 0xb96406fa);
        int seed2 = RandomSource2.nextIntSeeded();
        short shift2 = (short) (~mask2 & seed2 | ~seed2 & mask2);
        int[] codePoints2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharShift charShift = CharShift.of(codePoint);
            int base = charShift.decode(codePoint);
            // The carry loop adds shift2 to itself and the next line adds it once more, so tripled
            // is 3 * shift2; for example shift2 5 gives 15.
            int doubled = shift2;
            int carry = shift2;
            // addition through carry propagation
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            int tripled = doubled + shift2;
            // Subtracts tripled + index2 from each code point, using the same (a & b) + (a | b)
            // sum identity.
            codePoints2[index2] = charShift.encode(base - ((tripled & index2) + (tripled | index2)));
            index2 = (index2 & 1) + (index2 | 1);
        }
        BigInteger prime = CurveFactory.fromHex(new String(codePoints2, 0, index2));
        int seed3 = SecureRandomSource3.nextInt2();
        int shiftMask = ~1887770768 & seed3 | ~seed3 & 0x70851890;
        int salt = SaltSource.getSalt();
        int stepMask = (salt | 0xbd047c24) & (~salt | ~-1123779548);
        int seed4 = SecureRandomSource3.nextInt2();
        short shift3 = (short) (~shiftMask & seed4 | ~seed4 & shiftMask);
        int seed5 = SecureRandomSource3.nextInt2();
        short step3 = (short) (~stepMask & seed5 | ~seed5 & stepMask);
        int[] codePoints3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int index3 = 0;
        while (reader3.hasNext()) {
            int codePoint = reader3.next();
            CharShift charShift = CharShift.of(codePoint);
            codePoints3[index3] = charShift.encode(charShift.decode(codePoint)
                    - (ShiftTable.VALUES[index3 % ShiftTable.VALUES.length] ^ index3 * step3 + shift3));
            index3++;
        }
        BigInteger coefficientA = CurveFactory.fromHex(new String(codePoints3, 0, index3));
        int shiftMask4 = (0x472d738a | 0x472d4adc) & (~1194161034 | ~1194150620);
        int stepMask4 = RandomSource2.nextIntSeeded() ^ (0x43bf8b6f ^ 0x2a9e43a);
        int seed6 = RandomSource2.nextIntSeeded();
        short shift4 = (short) (~shiftMask4 & seed6 | ~seed6 & shiftMask4);
        int seed7 = RandomSource2.nextIntSeeded();
        short step4 = (short) (~stepMask4 & seed7 | ~seed7 & stepMask4);
        int[] codePoints4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int index4 = 0;
        while (reader4.hasNext()) {
            int codePoint = reader4.next();
            CharShift charShift = CharShift.of(codePoint);
            int base = charShift.decode(codePoint);
            int offset = shift4;
            int carry = index4;
            // Adds index4 to shift4 through carries, so each code point is first lowered by shift4
            // + index4.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int shifted = base - offset;
            // Then raised by step4, again written as (x & y) + (x | y).
            codePoints4[index4] = charShift.encode((shifted & step4) + (shifted | step4));
            index4++;
        }
        BigInteger coefficientB = CurveFactory.fromHex(new String(codePoints4, 0, index4));
        // The prime field, the two coefficients, the order and cofactor 1 are all passed straight
        // to the Bouncy Castle curve constructor.
        return new ECCurve.Fp(prime, coefficientA, coefficientB, order, valueOf, true);
    }

    @Override
    public X9ECParameters createCurveParams() {
        ECCurve curve = getCurve();
        // The curve comes from getCurve, not from a fresh createCurve call, and its own order and
        // cofactor are reused with a null seed.
        return new X9ECParameters(curve,
                CurveFactory.configureBasepoint(curve,
                        StringDecoder
                                .decodeStringB(
                                        "",
                                        (short) (SecureRandomSource3.nextInt2() ^ ((~1097332464 & 0x5099a6fc
                                                | ~1352247036 & 0x4167f6f0) ^ 0xee018f28)))),
                curve.getOrder(), curve.getCofactor(), null);
    }
}
