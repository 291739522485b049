/*
 * Supplies a prime-field elliptic curve and its X9 parameters. createCurve decodes hex strings at
 * runtime for the modulus q, group order, and coefficients a and b, then builds an ECCurve.Fp with
 * cofactor one. createCurveParams takes that curve through getCurve from LazyCurveParams, decodes
 * a base point the same way, and returns X9ECParameters that reuse the curve's order and cofactor.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECConstants;
import bc.org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;

public class EcCurveParams extends LazyCurveParams
{
    @Override
    public ECCurve createCurve()
    {
        int firstKey = 0x1e4c64ad ^ 0x1e4c0c4b;
        int seed = SecureRandomSource.getSeedInt();
        int secondMask = 0x42a4cd6c ^ 0x98cd30de;
        int secondKey = (seed | secondMask) & (~seed | ~secondMask);
        int firstSeed = SeedGenerator2.getIntSeed();
        short shift = (short) (~firstKey & firstSeed | ~firstSeed & firstKey);
        int secondSeed = SeedGenerator2.getIntSeed();
        short delta = (short) (~secondKey & secondSeed | ~secondSeed & secondKey);

        // decode the embedded string code point by code point
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext())
        {
            // Each code point is mapped through its Codec: width turns it into a value, and offset
            // maps the key-adjusted value back. The key grows by one per character because it adds
            // count.
            int codePoint = iterator.next();
            Codec codec = Codec.forCodePoint(codePoint);
            int value = codec.width(codePoint);
            int key = shift + count;
            // (key & value) + (key | value) equals key + value, so the stored char is offset(key +
            // value + delta).
            chars[count] = codec.offset((key & value) + (key | value) + delta);
            // The carry loop adds 1 to count bit by bit. count ends as the number of decoded
            // characters, which is the length passed to the String constructor below.
            int carry = 1;
            while (carry != 0)
            {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        BigInteger q = CurveFactory.fromHex(new String(chars, 0, count)); // q
        int orderKey = SecureRandomSource.getSeedInt() ^ (0x31358155 ^ 0xeb5c177e);
        // The order, a and b are each decoded from a string with a 16-bit key built from seed
        // values XORed with masks; they are then parsed as hex.
        BigInteger order = CurveFactory.fromHex(StringDecoder.decode("",
            (short) (SeedGenerator2.getIntSeed() ^ orderKey)));
        Object fpMarker = ECCurve.Fp.class;
        int aSeed = KeySource.getSeedInt();
        int aMask = (0x65fe07af | 0xe2b6bf13) & (~1711146927 | ~-491340013);
        BigInteger a = CurveFactory.fromHex(StringDecoder.decode("",
            (short) (MaskSource.getSeedInt() ^ (~aMask & aSeed | ~aSeed & aMask)))); // a
        int bSeed = MaskSource.getSeedInt();
        int bMask = (0x7666165 | 0x881cd60b) & (~124150117 | ~-2011376117);
        BigInteger b = CurveFactory.fromHex(TextDecoder.decode("",
            (short) (SeedGenerator2.getIntSeed() ^ (~bMask & bSeed | ~bSeed & bMask)))); // b
        // A cofactor of one makes the group order the full curve order.
        BigInteger cofactor = ECConstants.ONE;
        return new ECCurve.Fp(q, a, b, order, cofactor, true);
    }

    @Override
    public X9ECParameters createCurveParams()
    {
        ECCurve curve = getCurve();
        BigInteger zero = ECConstants.ZERO;
        int saltSeed = SaltSource.getSeedInt();
        int firstMask = 0x3b5a7e61 ^ 0x85b3acd9;
        // firstKey is saltSeed XOR firstMask; it is XORed again with the state key to form the
        // first decoding key for the base point.
        int firstKey = (saltSeed | firstMask) & (~saltSeed | ~firstMask);
        int secondKey = OffsetSource.getSeedInt() ^ (0x69b194da | 0x99633933) & (~1773245658 | ~-1721550541);
        int stateKey = SeedState.getStateKey();

        // configureBasepoint receives the curve, ECConstants.ZERO, and the base point parsed from
        // hex.
        X9ECPoint basePoint = CurveFactory.configureBasepoint(curve, zero,
            CurveFactory.fromHex(StringDecoder.decode("",
                (short) ((stateKey | firstKey) & (~stateKey | ~firstKey)),
                (short) (SeedState.getStateKey() ^ secondKey))));

        // Order and cofactor are read back from the curve, so they always match what createCurve
        // set. No seed bytes are attached.
        return new X9ECParameters(curve, basePoint, curve.getOrder(), curve.getCofactor(), null);
    }
}
