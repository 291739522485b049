/*
 * Builds a binary-field elliptic curve and its X9 parameter set, decoding each constant from text
 * at call time. createCurve combines a field degree of 409, a reduction term derived from
 * SeedState, coefficient a = 1, a decoded b and order n, and cofactor 2. createCurveParams then
 * gets the curve through getCurve, decodes a seed and a base point, and reads the order and
 * cofactor back from that curve. The decoded values are correct only when SeedMixer,
 * SecureRandomSource, MaskSource, SeedState and PseudoRandom return the ints the keys were built
 * against.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class F2mCurveParameters
    extends LazyCurveParams
{
    @Override
    public ECCurve createCurve()
    {
        BigInteger a = BigInteger.valueOf((long)1);

        // The short casts below keep only the low 16 bits of each XOR, so only those bits of the
        // source ints affect decoding.
        int baseKey = SecureRandomSource.getSeedInt() ^ 0xda69d914;
        short offset = (short)(SeedMixer.getCachedInt() ^ 0x715c);
        short step = (short)(baseKey ^ SeedMixer.getCachedInt());

        // Each encoded character is shifted back by a position-dependent key.
        int[] bChars = new int["".length()];
        CodePointReader bReader = new CodePointReader("");
        int bLength = 0;
        while (bReader.hasNext())
        {
            int codePoint = bReader.nextCodePoint();
            CharacterMapper mapper = CharacterMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            short key = EntryRenderers.keyTable[bLength % EntryRenderers.keyTable.length];
            // The mask grows linearly with position and is then XORed with a repeating key-table
            // entry; for example, step 3 and offset 5 at position 2 give mask 11, so the ordinal
            // is lowered by 11 ^ key.
            int mask = bLength * step + offset;
            bChars[bLength] = mapper.fromOrdinal(ordinal - (mask ^ key));
            bLength++;
        }
        BigInteger b = CurveFactory.fromHex(new String(bChars, 0, bLength));

        int orderMask = SeedMixer.getCachedInt() ^ 0x8748f248;
        int orderKey = MaskSource.getMask();
        int orderStep = MaskSource.getMask();
        BigInteger n = CurveFactory.fromHex(StringDecoder.decode("", (short)(orderKey ^ orderMask), (short)(orderStep ^ 0xffff8ccd)));

        BigInteger h = BigInteger.valueOf(2L);

        // The second argument is the reduction-polynomial term, recovered at runtime by XOR with
        // the state key.
        return new ECCurve.F2m(409, SeedState.getStateKey() ^ 0xf2d6e93, a, b, n, h);
    }

    @Override
    public X9ECParameters createCurveParams()
    {
        int stateKey = SeedState.getStateKey();
        // The parenthesised XOR is computed first, and the resulting shift is doubled for every
        // character in the loop below.
        short shift = (short)(MaskSource.getMask() ^ (0xf0d29965 ^ stateKey));

        // Each encoded character is shifted back by its position plus a fixed key.
        int[] seedChars = new int["".length()];
        CodePointReader seedReader = new CodePointReader("");
        int seedLength = 0;
        while (seedReader.hasNext())
        {
            int codePoint = seedReader.nextCodePoint();
            CharacterMapper mapper = CharacterMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int doubled = shift + shift;
            // For example, with shift 4 the character at position 3 is lowered by 4 + 4 + 3 = 11.
            seedChars[seedLength] = mapper.fromOrdinal(ordinal - (doubled + seedLength));
            seedLength++;
        }
        byte[] seed = ByteStringDecoder.decodeString(new String(seedChars, 0, seedLength));

        ECCurve curve = this.getCurve();

        X9ECPoint g = CurveFactory.configureBasepoint(curve, EcPrivateKeyParams.decodeString("", (short)(PseudoRandom.nextInt() ^ 0xfffffbcf)));

        // Order and cofactor are read from the curve returned by getCurve, so they are not decoded
        // a second time here.
        return new X9ECParameters(curve, g, curve.getOrder(), curve.getCofactor(), seed);
    }
}
