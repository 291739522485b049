/*
 * Builds a prime-field elliptic curve and its domain parameters from hex strings decoded at
 * runtime with keys derived from seeds. createCurve decodes the modulus P, order R and
 * coefficients A and B, and returns an ECCurve.Fp with cofactor one. createCurveParams takes the
 * curve from getCurve and decodes one more hex value. It builds the base point from that value and
 * zero, then wraps the curve, point, order and cofactor in X9ECParameters.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECConstants;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class EcCurveFactory2 extends LazyCurveParams {
    @Override
    public ECCurve createCurve() {
        int maskP = SeedMixer.getCachedInt() ^ 0x8748ef34;
        int maskOffset = ~-538526788 & 0x20196153 | ~538534227 & 0xdfe6bbbc;
        int seedP = SeedGenerator.getSeedInt();
        // ~a&b | ~b&a is a XOR b, so keyP is the low 16 bits of the seed XOR maskP.
        short keyP = (short) (~maskP & seedP | ~seedP & maskP);
        int seedOffset = SeedGenerator.getSeedInt();
        short offsetP = (short) ((seedOffset | maskOffset) & (~seedOffset | ~maskOffset));
        int[] p = new int["".length()];
        CharCursor charCursor7 = new CharCursor("");
        int j = 0;
        while (charCursor7.hasNext()) {
            int codePoint = charCursor7.nextChar();
            Codec codec2 = Codec.forIndex(codePoint);
            int width = codec2.width(codePoint);
            int a = keyP + j;
            int b = width;
            // adds b to a using only bitwise carries
            while (b != 0) {
                int t = (a & b) << 1;
                a = a ^ b;
                b = t;
            }
            // The value passed is keyP + j + width - offsetP; for keyP=2, j=1, width=60 and
            // offsetP=3, offset receives 60.
            p[j] = codec2.offset(a - offsetP);
            // (j&1)+(j|1) equals j+1; for j=2 it is 0+3=3.
            j = (j & 1) + (j | 1);
        }
        // j is the count of characters written, so the string covers only the filled entries.
        String str3 = new String(p, 0, j);
        BigInteger P = CurveFactory.fromHex(str3);
        int maskR = ~1153689768 & 0x44c3d3d6 | ~1153684438 & 0x44c3e8a8;
        int seedR = SeedMixer.getCachedInt();
        // R is passed as the curve order in the ECCurve.Fp constructor below.
        BigInteger R = CurveFactory.fromHex(StringDecoder.decode("",
                (short) ((seedR | maskR) & (~seedR | ~maskR))));
        Object fpConstant = ECCurve.Fp.class;
        int maskA = (~2003610959 & 0x4504e6c6 | ~1157949126 & 0x776cad4f) ^ 0x32686116;
        int seedA = SeedMixer.getCachedInt();
        BigInteger A = CurveFactory.fromHex(CustomCurveParams.decodeText("",
                (short) ((seedA | maskA) & (~seedA | ~maskA))));
        int maskB = (0x4688ef73 | 0x1cda6756) & (~1183379315 | ~484075350);
        short key1 = (short) (SeedGenerator2.getIntSeed() ^ ((0x3dbe7d1d | 0x4f9c9d9a) & (~1035894045 | ~1335664026) ^ 0x7222c04f));
        // Both keys are a seed XOR a constant, truncated to 16 bits.
        short key2 = (short) (SeedGenerator2.getIntSeed() ^ (maskB | 0x5a52f4df) & (~maskB | ~1515386079));
        int[] intArray = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            Codec codec = Codec.forIndex(code);
            int width = codec.width(code);
            // The table index wraps with the modulo, so positions past the table's end reuse
            // entries from its start.
            short key1Elem = KeyTable.keyTable[index % KeyTable.keyTable.length];
            int sum = key1 + key1;
            int carry = index * key2;
            // adds index * key2 using only bitwise carries
            while (carry != 0) {
                int t = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = t;
            }
            int mask = ~sum & key1Elem | ~key1Elem & sum;
            // mask is sum XOR the table element, and (m&w)+(m|w) equals m+w, so offset receives
            // mask plus width.
            intArray[index] = codec.offset((mask & width) + (mask | width));
            ++index;
        }
        BigInteger B = CurveFactory.fromHex(new String(intArray, 0, index));
        // Used as the cofactor, so the curve is built with cofactor one.
        BigInteger S = ECConstants.ONE;

        return new ECCurve.Fp(P, A, B, R, S, true);
    }

    @Override
    public X9ECParameters createCurveParams() {
        ECCurve c = getCurve();
        BigInteger zero = ECConstants.ZERO;
        int maskShift = ~-912753036 & 0x3667937f | ~912757631 & 0xc9987e74;
        int maskOffset = 0x76209111 ^ 0x89df3b42;
        int seedShift = SeedGenerator.getSeedInt();
        short shift = (short) (~maskShift & seedShift | ~seedShift & maskShift);
        int seedOffset = SeedGenerator.getSeedInt();
        short offset = (short) (~maskOffset & seedOffset | ~seedOffset & maskOffset);
        int[] codePoints = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            Codec codec = Codec.forIndex(code);
            // (s&i)+(s|i) is s+i, so the value is width - (shift+index) - offset; for width 100,
            // shift 3, index 2 and offset 4, it is 91.
            codePoints[index] = codec.offset(codec.width(code) - ((shift & index) + (shift | index)) - offset);
            int one = 1;
            // increments index using only bitwise carries
            while (one != 0) {
                int t = index ^ one;
                one = (index & one) << 1;
                index = t;
            }
        }

        // The base point is built on curve c from zero and the decoded value.
        X9ECPoint g = CurveFactory.configureBasepoint(c, zero, CurveFactory.fromHex(new String(codePoints, 0, index)));

        // Order and cofactor are read back from the curve, which createCurve built with R and one;
        // the seed argument is null.
        return new X9ECParameters(c, g, c.getOrder(), c.getCofactor(), null);
    }
}
