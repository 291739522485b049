/*
 * Builds a prime-field elliptic curve and its X9 parameter set from keyed text. createCurve turns
 * four text values into the field prime p, the coefficients a and b and the order n, and fixes the
 * cofactor at 1. createCurveParams rebuilds a seed byte array and the base point g, and takes the
 * curve from the inherited getCurve, so g is decoded against that same curve and its order and
 * cofactor are reused. Each text value is rebuilt character by character with keys that mix seed
 * calls and constants, and then ParameterCodec parses it.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class CurveProviderBase extends LazyCurveParams
{

    @Override
    public ECCurve createCurve()
    {
        int seed = RandomSource2.nextIntSeeded();
        // With the same x and y, (x | y) & (~x | ~y) equals x ^ y, and ~a & b | ~b & a equals a ^
        // b.
        int pMask = (0x2c12f04 | 0x43d71890) & (~46214916 | ~1138170000);
        int pKey = ~pMask & seed | ~seed & pMask;
        int pBase = 0x21e6dd5d ^ 0x510373b6;
        int pShift = (pBase | 0x70e5fdc5) & (~pBase | ~1894120901);
        int pMix = SeedMixer.getCachedInt();
        int pMixShift = SeedMixer.getCachedInt();
        BigInteger p = ParameterCodec.decodeInteger(StringDecoder.decode("",
                (short) ((pMix | pKey) & (~pMix | ~pKey)), (short) (~pShift & pMixShift | ~pMixShift & pShift)));

        // Coefficient a: each code point is shifted by a start value plus its position
        int aBase = 0x45719f60 ^ 0x4c71e1a1;
        int aStartKey = (aBase | 0x9006678) & (~aBase | ~151021176);
        int aShiftKey = ~1920933335 & 0x727f2de9 | ~1920937449 & 0x727f1dd7;
        int aStartSeed = SeedGenerator2.getIntSeed();
        short aStart = (short) (~aStartKey & aStartSeed | ~aStartSeed & aStartKey);
        int aShiftSeed = SeedGenerator2.getIntSeed();
        short aShift = (short) (~aShiftKey & aShiftSeed | ~aShiftSeed & aShiftKey);
        // The array has one slot per input character, and only the first aIndex slots, the ones
        // the loop filled, go into the string.
        int[] aChars = new int[""
                .length()];
        CharCursor aCursor = new CharCursor("");
        int aIndex = 0;
        while (aCursor.hasMore())
        {
            int current = aCursor.nextChar();
            Codec codec = Codec.forIndex(current);
            int value = codec.width(current);
            int key = aStart + aIndex;
            // Worked example: with aStart 10, aShift 3 and index 2, the codec receives 10 + 2 +
            // value - 3, which is value + 9.
            aChars[aIndex] = codec.offset(key + value - aShift);
            aIndex++;
        }
        BigInteger a = ParameterCodec.decodeInteger(new String(aChars, 0, aIndex));

        // Coefficient b: each code point is shifted by the key xor its position
        int bMask = (0x6e894039 | 0x1f204055) & (~1854488633 | ~522207317);
        short bKey = (short) (RandomSource2.nextIntSeeded() ^ (bMask | 0x71a90a56) & (~bMask | ~1906903638));
        int[] bChars = new int["".length()];
        CharCursor bCursor = new CharCursor("");
        int bIndex = 0;
        while (bCursor.hasMore())
        {
            int current = bCursor.nextChar();
            Codec codec = Codec.forIndex(current);
            int value = codec.width(current);
            // Worked example: with bKey 6, index 0 gives key 6 and index 3 gives 6 ^ 3 = 5, so the
            // key does not grow steadily with position.
            int key = bKey ^ bIndex;
            bChars[bIndex] = codec.offset(key + value);
            bIndex++;
        }
        BigInteger b = ParameterCodec.decodeInteger(new String(bChars, 0, bIndex));

        int nMask = SecureRandomSource3.nextInt2();
        BigInteger n = ParameterCodec.decodeInteger(ShortKeyDecoder.decode("",
                (short) (RandomSource2.nextIntSeeded() ^ (nMask | 0x8f7ac6b0) & (~nMask | ~-1887779152))));
        // A cofactor of 1 states that n counts every point on the curve.
        BigInteger h = BigInteger.valueOf(1L);
        return new ECCurve.Fp(p, a, b, n, h, true);
    }

    @Override
    public X9ECParameters createCurveParams()
    {
        int startKey = ~-775099519 & 0x2e3338fc | ~775108860 & 0xd1cceb81;
        int stepSeed = SeedGenerator2.getIntSeed();
        int stepMask = ~-481632080 & 0x3ffb742f | ~1073443887 & 0xe34ae0b0;
        int stepKey = ~stepMask & stepSeed | ~stepSeed & stepMask;
        int startRandom = PseudoRandom.nextInt();
        short start = (short) (~startKey & startRandom | ~startRandom & startKey);
        int stepRandom = PseudoRandom.nextInt();
        short step = (short) (~stepKey & stepRandom | ~stepRandom & stepKey);
        int[] seedChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore())
        {
            int current = cursor.nextChar();
            Codec codec = Codec.forIndex(current);
            int value = codec.width(current);
            // The table is indexed modulo its length, so its keys repeat every table.length
            // characters; with 3 entries, for example, index 5 uses table[2]. An empty table would
            // throw ArithmeticException.
            short tableKey = DecodeKeys.table[index % DecodeKeys.table.length];
            // Worked example: start 4, step 3 and index 2 give 4 + 4 + 6 = 14 before the XOR with
            // the table entry.
            int key = start + start + index * step;
            int mixed = ~key & tableKey | ~tableKey & key;
            seedChars[index] = codec.offset(mixed + value);
            index++;
        }
        byte[] seed = ByteStringDecoder.decodeString(new String(seedChars, 0, index));
        // Using getCurve keeps g, the order and the cofactor tied to the one curve instance the
        // parameters report.
        ECCurve curve = getCurve();
        int pointMix = SeedMixer.getCachedInt();
        int pointMask = (0x5b7eb20d | 0x5453a9cd) & (~1535029773 | ~1414769101);
        int pointKey = SeedState.getStateKey() ^ (0x550c5ef4 ^ 0x2dbb517d);
        short pointStart = (short) (SeedMixer.getCachedInt() ^ (~pointMask & pointMix | ~pointMix & pointMask));
        int pointShift = SeedMixer.getCachedInt();
        X9ECPoint g = ParameterCodec.decodePoint(curve,
                StringDecoder.decode("",
                pointStart, (short) (~pointKey & pointShift | ~pointShift & pointKey)));
        return new X9ECParameters(curve, g, curve.getOrder(), curve.getCofactor(), seed);
    }
}
