/*
 * Builds a prime-field elliptic curve and its X9 parameters, decoding p, a, b, the order n, the
 * seed and the base point from text at call time, with the cofactor fixed at 1. The values use
 * different schemes. Some go through StringDecoder.decode with keys. Others go through an inline
 * loop that maps each code point to an ordinal with CharacterMapper, shifts it by a key that
 * depends on position, and maps it back. Keys are XOR-derived from SeedState, SecureRandomSource,
 * RandomSource2, PseudoRandom and SeedMixer, so each value decodes correctly only when those
 * sources yield the expected ints.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class FpCurveParameters
    extends LazyCurveParams
{
    @Override
    public ECCurve createCurve()
    {
        int pKey = SeedState.getStateKey() ^ 0xf2d22aa;
        int pMask = SeedState.getStateKey();
        // pKey and pMask both come from getStateKey, so if it returns the same value twice, the
        // state part cancels and pOffset depends only on the low 16 bits of the constant.
        short pOffset = (short)(pKey ^ pMask);
        short pStep = (short)(SeedState.getStateKey() ^ 0x6b85);

        // Each encoded character is shifted back by a position-dependent key.
        int[] pChars = new int["".length()];
        CodePointReader pReader = new CodePointReader("");
        int pLength = 0;
        while (pReader.hasNext())
        {
            int codePoint = pReader.nextCodePoint();
            CharacterMapper mapper = CharacterMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // Here the offset is XORed with the position product rather than added; for example,
            // step 2 and offset 9 at position 3 give 9 ^ 6 = 15.
            int mask = pLength * pStep;
            pChars[pLength] = mapper.fromOrdinal(ordinal - (pOffset ^ mask));
            pLength++;
        }
        BigInteger p = CurveFactory.fromHex(new String(pChars, 0, pLength));

        int aKey = SecureRandomSource.getSeedInt() ^ 0xda69fda6;
        int aFirst = SeedState.getStateKey();
        int aSecond = SeedState.getStateKey();
        // a is decoded with two keys, while b below uses the single-key form of decode.
        BigInteger a = CurveFactory.fromHex(StringDecoder.decode("", (short)(aFirst ^ aKey), (short)(0x7c6 ^ aSecond)));

        BigInteger b = CurveFactory.fromHex(StringDecoder.decode("", (short)(SecureRandomSource.getSeedInt() ^ 0xffff9770)));

        int nKey = RandomSource2.nextIntSeeded() ^ 0xbee9a09d;
        short nShift = (short)(PseudoRandom.nextInt() ^ nKey);

        // Each encoded character is shifted forward by its position plus a fixed key.
        int[] nChars = new int["".length()];
        CodePointReader nReader = new CodePointReader("");
        int nLength = 0;
        while (nReader.hasNext())
        {
            int codePoint = nReader.nextCodePoint();
            CharacterMapper mapper = CharacterMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            // The shift is added three times, plus the position; for example, shift 2 at position
            // 5 raises the ordinal by 2 + 2 + 2 + 5 = 11.
            nChars[nLength] = mapper.fromOrdinal(nShift + nShift + nShift + nLength + ordinal);
            nLength++;
        }
        BigInteger n = CurveFactory.fromHex(new String(nChars, 0, nLength));

        BigInteger h = BigInteger.valueOf((long)1);

        return new ECCurve.Fp(p, a, b, n, h, true);
    }

    @Override
    public X9ECParameters createCurveParams()
    {
        short seedOffset = (short)(0x5a7e ^ SeedMixer.getCachedInt());
        short seedStep = (short)(SeedMixer.getCachedInt() ^ 0x4291);

        // Each encoded character is shifted forward by a position-dependent key.
        int[] seedChars = new int["".length()];
        CodePointReader seedReader = new CodePointReader("");
        int seedLength = 0;
        while (seedReader.hasNext())
        {
            int codePoint = seedReader.nextCodePoint();
            CharacterMapper mapper = CharacterMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            short key = EntryRenderers.keyTable[seedLength % EntryRenderers.keyTable.length];
            // The table key is XORed with the whole linear term and the result is added to the
            // ordinal; for example, offset 1 and step 2 at position 3 give 1 + 1 + 6 = 8, then key
            // ^ 8.
            int mask = key ^ (seedOffset + seedOffset + seedLength * seedStep);
            seedChars[seedLength] = mapper.fromOrdinal(mask + ordinal);
            seedLength++;
        }
        byte[] seed = ByteStringDecoder.decodeString(new String(seedChars, 0, seedLength));

        // The curve is fetched before the base point is decoded because configureBasepoint needs
        // the curve that the point belongs to.
        ECCurve curve = this.getCurve();

        short gOffset = (short)(0xeb5 ^ RandomSource2.nextIntSeeded());
        short gShift = (short)(RandomSource2.nextIntSeeded() ^ 0x679f);

        // Each encoded character is shifted back by its position plus two fixed keys.
        int[] gChars = new int["".length()];
        CodePointReader gReader = new CodePointReader("");
        int gLength = 0;
        while (gReader.hasNext())
        {
            int codePoint = gReader.nextCodePoint();
            CharacterMapper mapper = CharacterMapper.forCodePoint(codePoint);
            // The ordinal is lowered by gOffset plus the position, then by gShift; for example,
            // offset 4 and shift 1 at position 2 lower it by 7.
            gChars[gLength] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (gOffset + gLength) - gShift);
            gLength++;
        }
        X9ECPoint g = CurveFactory.configureBasepoint(curve, new String(gChars, 0, gLength));

        // Order and cofactor come from the curve object, matching whatever getCurve returned.
        return new X9ECParameters(curve, g, curve.getOrder(), curve.getCofactor(), seed);
    }
}
