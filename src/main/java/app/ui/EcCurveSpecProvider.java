/*
 * Builds a prime-field elliptic curve and its X9 parameters. createCurve decodes the field prime
 * q, the coefficients a and b, and the order n from encoded text, each with a short key formed by
 * XORing a runtime seed with a constant, and parses each result as hex through
 * CurveFactory.fromHex. It derives the cofactor h from a 64-bit seed XOR a constant.
 * createCurveParams obtains the curve through getCurve and decodes a seed byte array and an
 * encoded base point the same way. It then packages these with the curve's order and cofactor.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class EcCurveSpecProvider
    extends LazyCurveParams
{
    @Override
    public ECCurve createCurve()
    {
        int qKey = SecureRandomSource.getSeedInt() ^ (0x629c4415 ^ 0xb8f59877);
        int qSeed = SeedGenerator2.getIntSeed();
        BigInteger q = CurveFactory.fromHex(
            StringDecoder.decode("", (short) (qKey ^ qSeed)));

        int aMask = SecureRandomSource3.nextInt2() ^ (~789837578 & 0x6de86674 | ~1843947124 & 0x2f13f70a);
        short aKey = (short) (SeedState.getStateKey() ^ aMask);
        // The array is sized by the encoded text's length, and each loop pass writes exactly one
        // entry, so the index can never run past it.
        int[] aChars = new int["".length()];
        CharCursor aCursor = new CharCursor("");
        int aLength = 0;
        while (aCursor.hasNextChar())
        {
            int code = aCursor.nextChar();
            Codec codec = Codec.forIndex(code);
            int value = codec.width(code);
            // Each output character is the codec's offset of three times the key, plus the
            // position, plus the character's width. The same input character therefore decodes
            // differently at each position.
            aChars[aLength] = codec.offset(aKey + aKey + aKey + aLength + value);
            aLength++;
        }
        // Only the first aLength entries are turned into the string that is parsed as hex.
        BigInteger a = CurveFactory.fromHex(new String(aChars, 0, aLength));

        int bMask1 = (~423262976 & 0x5bfef199 | ~1543434649 & 0x193a7b00) ^ 0xbd3b3545;
        int bMask2 = (~1532101619 & 0x5b86e9cf | ~1535568335 & 0x5b5203f3) ^ 0xff2b4268;
        int bSeed1 = SecureRandomSource.getSeedInt();
        int bSeed2 = SecureRandomSource.getSeedInt();
        BigInteger b = CurveFactory.fromHex(
            PairKeyDecoder.decode("", (short) (bSeed1 ^ bMask1), (short) (bSeed2 ^ bMask2)));

        int nMask1 = SeedGenerator2.getIntSeed() ^ (~-1401231334 & 0x70cb7192 | ~1892381074 & 0xac7ae81a);
        int nMask2 = SecureRandomSource3.nextInt2() ^ 0xbd04516d;
        int nSeed1 = SeedGenerator.getSeedInt();
        int nSeed2 = SeedGenerator.getSeedInt();
        BigInteger n = CurveFactory.fromHex(
            StringDecoder.decode("", (short) (nSeed1 ^ nMask1), (short) (nSeed2 ^ nMask2)));

        // The cofactor depends on what SecureRandomSource.getSeed() returns when this runs.
        BigInteger h = BigInteger.valueOf(SecureRandomSource.getSeed() ^ 0x1e8aea48da69ea6bL);

        return new ECCurve.Fp(q, a, b, n, h, true);
    }

    @Override
    public X9ECParameters createCurveParams()
    {
        int seedMask1 = SecureRandomSource2.nextIntSeeded() ^ ((0x30f8ddb2 | 0xca0f53f2) & (~821616050 | ~-904965134));
        int seedMask2 = SecureRandomSource.getSeedInt() ^ ((0xcbd5700 | 0xd6d49da0) & (~213735168 | ~-690709088));
        int seedKey1 = RandomSource3.nextIntSeeded();
        int seedKey2 = RandomSource3.nextIntSeeded();
        byte[] seed = ByteStringDecoder.decodeString(
            StringDecoder.decode("", (short) (seedMask1 ^ seedKey1), (short) (seedKey2 ^ seedMask2)));

        // The curve comes from getCurve rather than from a new createCurve call.
        ECCurve curve = getCurve();

        // decode the encoded base point
        int pointMask = RandomSource3.nextIntSeeded() ^ 0x78b72d0d;
        short pointKey = (short) (RandomSource2.nextIntSeeded() ^ pointMask);
        int[] pointChars = new int["".length()];
        CharCursor pointCursor = new CharCursor("");
        int pointLength = 0;
        while (pointCursor.hasNextChar())
        {
            int code = pointCursor.nextChar();
            Codec codec = Codec.forIndex(code);
            int value = codec.width(code);
            // This uses the same per-position scheme as for a in createCurve, but with the key
            // doubled instead of tripled.
            pointChars[pointLength] = codec.offset(pointKey + pointKey + pointLength + value);
            pointLength++;
        }
        String encodedPoint = new String(pointChars, 0, pointLength);

        // The order and cofactor are read back from the curve object rather than decoded a second
        // time.
        return new X9ECParameters(
            curve,
            CurveFactory.configureBasepoint(curve, encodedPoint),
            curve.getOrder(),
            curve.getCofactor(),
            seed
        );
    }
}
