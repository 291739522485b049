/*
 * Builds a prime-field elliptic curve with a GLV endomorphism, and its X9 parameters, deriving
 * every large constant at run time rather than holding it as a literal. createCurve assembles the
 * modulus, coefficient b, order, beta, lambda and the scalar-split vectors, then hands the curve
 * and endomorphism parameters to CurveFactory. Each of these values except b is parsed from text
 * that a per-code-point loop computes from seed values. createCurveParams fetches the curve
 * through getCurve and adds a base point built the same way. The coefficient a is zero and the
 * cofactor is one.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECConstants;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.endo.GLVTypeBParameters;
import bc.org.bouncycastle.math.ec.endo.ScalarSplitParameters;

import java.math.BigInteger;

public class GlvCurveParams
    extends LazyCurveParams
{
    @Override
    public ECCurve createCurve()
    {
        // The curve constants are decoded at runtime
        int qMaskA = ~525238308 & 0x28b91cb4 | ~683220148 & 0x1f4e8024;
        int qMaskB = ~1799773506 & 0x6b4641bb | ~1799766459 & 0x6b465d42;
        // Casting to short keeps only the low 16 bits, and the value is sign-extended when it is
        // added back in int arithmetic, so a base can be negative.
        short qBase = (short) (OffsetSource.getSeedInt() ^ (~938986148 & qMaskA | ~qMaskA & 0x37f7caa4));
        int qKey = OffsetSource.getSeedInt();
        short qStep = (short) (qKey ^ qMaskB);
        int[] qCodes = new int["".length()];
        CodePointIterator qChars = new CodePointIterator("");
        int qLength = 0;
        while (qChars.hasNext()) {
            int codePoint = qChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Table entries are reused cyclically because the index is taken modulo the table
            // length.
            short tableKey = KeyTable.values[qLength % KeyTable.values.length];
            // The shift grows with position: with qBase 5 and qStep 3, index 2 gives 5 + 5 + 2 * 3
            // = 16, which is XORed with the table entry and then added to the decoded value.
            int shift = qBase + qBase + qLength * qStep;
            qCodes[qLength] = codec.encode((tableKey ^ shift) + value);
            qLength++;
        }
        // CurveFactory.fromHex reads the computed text as hexadecimal to give the field modulus q.
        BigInteger q = CurveFactory.fromHex(new String(qCodes, 0, qLength));
        BigInteger a = ECConstants.ZERO;
        long bKey = MaskSource.getSeedLong();
        // b is chosen bit by bit: where bKey has a 1 it takes the complement of the first
        // literal's bit, and elsewhere the second literal's bit.
        BigInteger b = BigInteger.valueOf(~3411949389499274661L & bKey | ~bKey & 0x2f59ade478b715a5L);

        int nMaskA = 0x61e290ba ^ 0x61e287fe;
        int nKey = SecureRandomSource.getSeedInt();
        int nMaskB = nKey ^ 0xda69809c;
        int nBaseKey = OffsetSource.getSeedInt();
        short nBase = (short) (nMaskA ^ nBaseKey);
        int nStepKey = OffsetSource.getSeedInt();
        short nStep = (short) (nMaskB ^ nStepKey);
        int[] nCodes = new int["".length()];
        CodePointIterator nChars = new CodePointIterator("");
        int nLength = 0;
        while (nChars.hasNext()) {
            int codePoint = nChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int shift = nBase + nLength;
            // Each value is lowered by nBase plus its index plus nStep; with nBase 4 and nStep 1,
            // index 3 is lowered by 8.
            nCodes[nLength] = codec.encode(value - shift - nStep);
            nLength++;
        }
        // n becomes the curve order passed to ECCurve.Fp below.
        BigInteger n = CurveFactory.fromHex(new String(nCodes, 0, nLength));
        BigInteger h = BigInteger.valueOf(1L);

        String betaText = StringCloak.decode("",
                (short) (SeedSource.getSeedInt() ^ (~-1259681059 & 0x4b157af9 | ~1259698937 & 0xb4eacadd)),
                (short) (SeedSource.getSeedInt() ^ (~-1516285911 & 0x5a60c5df | ~1516291551 & 0xa59f5029)));
        int radixKey = SeedSource.getSeedInt();
        // The same radix parses beta, lambda and every split value. BigInteger throws
        // NumberFormatException if the radix lies outside Character.MIN_RADIX to MAX_RADIX, or if
        // a text is empty or holds an invalid digit.
        int radix = radixKey ^ 0x8f7ada34;
        BigInteger beta =
                new BigInteger(betaText, radix);

        int lambdaKey = TweakSource.getSeedInt();
        int lambdaMask = ~-1789246933 & 0x2bb3f9e3 | ~733215203 & 0x955a422b;
        int lambdaMix = lambdaMask ^ lambdaKey;
        int lambdaSalt = NonceSource.getSeedInt();
        String lambdaText = StringMask.decode("", (short) (lambdaMix ^ lambdaSalt));
        BigInteger lambda = new BigInteger(lambdaText, radix);

        int v1AMask = (~1264954970 & 0x7b62476 | ~129377398 & 0x4b65ae5a) ^ 0xb32c44a2;
        int v1AKey = NonceSource.getSeedInt();
        short v1ABase = (short) (v1AMask ^ v1AKey);
        int[] v1ACodes = new int["".length()];
        CodePointIterator v1AChars = new CodePointIterator("");
        int v1ALength = 0;
        while (v1AChars.hasNext()) {
            int codePoint = v1AChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short tableKey = KeyTable.values[v1ALength % KeyTable.values.length];
            int shift = v1ABase + v1ALength;
            // The table-mixed shift is subtracted here, whereas the modulus loop adds it.
            v1ACodes[v1ALength] = codec.encode(value - (tableKey ^ shift));
            v1ALength++;
        }
        String v1AText = new String(v1ACodes, 0, v1ALength);
        BigInteger v1A =
                new BigInteger(v1AText, radix);

        int v1BKey = OffsetSource.getSeedInt();
        int v1BMask = (0x530f0918 | 0x5c2269cf) & (~1393494296 | ~1545759183);
        int v1BMix = v1BKey ^ v1BMask;
        int v1BSalt = PadSource.getSeedInt();
        short v1BBase = (short) (v1BSalt ^ v1BMix);
        int[] v1BCodes = new int["".length()];
        CodePointIterator v1BChars = new CodePointIterator("");
        int v1BLength = 0;
        while (v1BChars.hasNext()) {
            int codePoint = v1BChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // The base counts three times; with v1BBase 2, index 1 is lowered by 2 + 2 + 2 + 1 =
            // 7.
            int shift = v1BBase + v1BBase + v1BBase;
            v1BCodes[v1BLength] = codec.encode(value - (shift + v1BLength));
            v1BLength++;
        }
        String v1BText = new String(v1BCodes, 0, v1BLength);
        BigInteger v1B = new BigInteger(v1BText, radix);
        // The XOR of the two literals leaves 2, the length both split vectors need for indices 0
        // and 1.
        int vectorLength = 0x7d6a4050 ^ 0x7d6a4052;
        BigInteger[] v1 = new BigInteger[vectorLength];
        v1[0] = v1A;
        v1[1] = v1B;

        int v2AMaskA = (0x64f7c5ba | 0x735efd34) & (~1693959610 | ~1935605044) ^ 0xe856ce33;
        int v2AMaskB = 0x2c2bf9da ^ 0x942d67b;
        int v2AMix = v2AMaskB ^ 0xda96990a;
        int v2AKey = SecureRandomSource.getSeedInt();
        short v2ABase = (short) (v2AKey ^ v2AMaskA);
        int v2AStepKey = SecureRandomSource.getSeedInt();
        short v2AStep = (short) (v2AMix ^ v2AStepKey);
        int[] v2ACodes = new int["".length()];
        CodePointIterator v2AChars = new CodePointIterator("");
        int v2ALength = 0;
        while (v2AChars.hasNext()) {
            int codePoint = v2AChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short tableKey = KeyTable.values[v2ALength % KeyTable.values.length];
            // The shift is the index times the step plus the base, so step 2 and base 7 give 15 at
            // index 4 before the table XOR.
            int shift = v2ALength * v2AStep + v2ABase;
            v2ACodes[v2ALength] = codec.encode(value - (tableKey ^ shift));
            v2ALength++;
        }
        String v2AText = new String(v2ACodes, 0, v2ALength);
        BigInteger v2A = new BigInteger(v2AText, radix);
        // v2[1] is parsed from the same text as v1[0], so the two entries hold equal values.
        BigInteger v2B = new BigInteger(v1AText, radix);
        BigInteger[] v2 = new BigInteger[vectorLength];
        v2[0] = v2A;
        v2[1] = v2B;

        int g1Mask = MaskSource.getSeedInt() ^ (0x32dae6e8 | 0x4a6de1fa) & (~853206760 | ~1248715258);
        int g1Constant = (0x45b7c67d | 0x5a3f6aa5) & (~1169671805 | ~1514105509);
        int g1Key = OffsetSource.getSeedInt();
        short g1Base = (short) (g1Mask ^ g1Key);
        short g1Offset = (short) (OffsetSource.getSeedInt() ^ (g1Constant ^ 0x1f88d750));
        int[] g1Codes = new int["".length()];
        CodePointIterator g1Chars = new CodePointIterator("");
        int g1Length = 0;
        while (g1Chars.hasNext()) {
            int codePoint = g1Chars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int shift = g1Base + g1Length;
            int difference = value - shift;
            // The value is lowered by the base and index, then raised by a fixed offset; with
            // g1Base 10 and offset 3, index 1 ends up 8 lower.
            g1Codes[g1Length] = codec.encode(difference + g1Offset);
            g1Length++;
        }
        String g1Text = new String(g1Codes, 0, g1Length);
        BigInteger g1 =
                new BigInteger(g1Text, radix);

        int g2Mask = ~-1638766331 & 0x61addcdf | ~1638784223 & 0x9e526905;
        int g2Key = SeedSource.getSeedInt();
        short g2Base = (short) (g2Mask ^ g2Key);
        int[] g2Codes = new int["".length()];
        CodePointIterator g2Chars = new CodePointIterator("");
        int g2Length = 0;
        while (g2Chars.hasNext()) {
            int codePoint = g2Chars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // The base is doubled and no step is used, but the index is still added.
            int shift = g2Base + g2Base;
            g2Codes[g2Length] = codec.encode(value - (shift + g2Length));
            g2Length++;
        }
        String g2Text = new String(g2Codes, 0, g2Length);
        BigInteger g2 = new BigInteger(g2Text, radix);

        ScalarSplitParameters splitParams =
                new ScalarSplitParameters(v1, v2, g1, g2, 240);

        // beta and lambda pair with the split parameters to form the type-B endomorphism
        // description.
        GLVTypeBParameters endoParams = new GLVTypeBParameters(beta, lambda, splitParams);

        ECCurve.Fp curve = new ECCurve.Fp(q, a, b, n, h, true);

        // Callers receive what configureCurveGLV returns, not the bare curve.
        return CurveFactory.configureCurveGLV(curve, endoParams);
    }

    @Override
    public X9ECParameters createCurveParams()
    {
        // The order and cofactor below are read from this curve rather than repeated.
        ECCurve curve = getCurve();
        int pointMask = NonceSource.getSeedInt() ^ 0x5081825;
        int pointKey = SecureRandomSource.getSeedInt();
        short pointBase = (short) (pointMask ^ pointKey);
        int[] pointCodes = new int["".length()];
        CodePointIterator pointChars = new CodePointIterator("");
        int pointLength = 0;
        while (pointChars.hasNext()) {
            int codePoint = pointChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short tableKey = KeyTable.values[pointLength % KeyTable.values.length];
            // The point text uses a doubled base plus the index, XORed with the cycling table
            // entry and added to the value.
            int shift = pointBase + pointBase + pointLength;
            pointCodes[pointLength] = codec.encode((tableKey ^ shift) + value);
            pointLength++;
        }
        X9ECPoint G = CurveFactory.configureBasepoint(curve, new String(pointCodes, 0, pointLength));
        // No seed is attached to these parameters, so that argument is null.
        return new X9ECParameters(curve, G, curve.getOrder(), curve.getCofactor(), null);
    }
}
