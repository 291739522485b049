/*
 * Builds X9ECParameters for the SEC sect571r1 binary curve. createCurve wraps a new Bouncy Castle
 * SecT571R1Curve with CurveFactory.configureCurve. createCurveParams decodes a character sequence
 * into Base64 text and then seed bytes, and gets the curve through getCurve. It also decodes a
 * base point string for CurveFactory.configureBasepoint and combines everything with the curve's
 * own order and cofactor.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecT571R1Curve;

public class Sect571r1Params
    extends LazyCurveParams
{
    @Override
    public X9ECParameters createCurveParams()
    {
        int base = PseudoRandom.nextInt();
        // 0xbd0451ec and -1123790356 are the same int, so this is base XOR 0xbd0451ec.
        int mixed = (base | 0xbd0451ec) & (~base | ~-1123790356);
        int key = SecureRandomSource.getSeedInt();
        short seedKey = (short) ((key | mixed) & (~key | ~mixed));
        int[] seedChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        // decode the curve seed
        while (cursor.hasNext())
        {
            int index = cursor.nextChar();
            Codec codec = Codec.forIndex(index);
            int width = codec.width(index);
            short tableKey = EntryRenderers.keyTable[n % EntryRenderers.keyTable.length];
            int shift = seedKey;
            int carry = n;
            // adds n to the key bit by bit
            while (carry != 0)
            {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // The subtracted key is tableKey XOR (seedKey + n), so the table entry rotates with
            // the position.
            seedChars[n] = codec.offset(width - ((tableKey | shift) & (~tableKey | ~shift)));
            // This loop adds 1 to n through carries, moving on to the next slot.
            int one = 1;
            while (one != 0)
            {
                int next = n ^ one;
                one = (n & one) << 1;
                n = next;
            }
        }
        byte[] seed = Base64Decoder.baseDecode(new String(seedChars, 0, n));
        ECCurve curve = getCurve();

        int pointKey = SeedGenerator2.getIntSeed() ^ (~2125641474 & 0x5dfca42b | ~1576838187 & 0x7eb2b702);
        int mixer = SeedMixer.getCachedInt();
        X9ECPoint point = CurveFactory.configureBasepoint(curve,
                StringDecoder.decodeString("",
                (short) ((mixer | pointKey) & (~mixer | ~pointKey))));

        return new X9ECParameters(curve, point, curve.getOrder(), curve.getCofactor(), seed);
    }

    @Override
    public ECCurve createCurve()
    {
        return CurveFactory.configureCurve(new SecT571R1Curve());
    }
}
