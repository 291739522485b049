/*
 * Supplies the sect113r1 binary curve and its X9 parameters. The curve is the library
 * SecT113R1Curve passed through CurveFactory.configureCurve. The parameters add a seed and a base
 * point computed at run time, with the order and cofactor read from the curve.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecT113R1Curve;

public class SecT113R1Params extends LazyCurveParams
{
    @Override
    public ECCurve createCurve()
    {
        return CurveFactory.configureCurve(new SecT113R1Curve());
    }

    @Override
    public X9ECParameters createCurveParams()
    {
        // The seed and the base point are decoded at runtime
        int seedMask = SeedSource.getSeedInt() ^ (~-1066732067 & 0x4f1060d9 | ~1326473433 & 0xc06af5dd);
        int seedKey = MaskSource.getSeedInt();
        short seedShift = (short) (seedKey ^ seedMask);
        int[] seedCodes = new int["".length()];
        CodePointIterator seedChars = new CodePointIterator("");
        int seedLength = 0;
        while (seedChars.hasNext()) {
            int codePoint = seedChars.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int shift = seedShift + seedShift;
            // Each value is lowered by twice the shift plus its index; with seedShift 3, index 2
            // is lowered by 3 + 3 + 2 = 8.
            seedCodes[seedLength] = codec.encode(value - (shift + seedLength));
            seedLength++;
        }
        // The computed text is turned into the seed bytes S.
        byte[] S = ByteStringDecoder.decodeString(new String(seedCodes, 0, seedLength));
        ECCurve curve = getCurve();
        int pointMask = SaltSource.getSeedInt() ^ 0xbd041da4;
        int pointKey = SecureRandomSource.getSeedInt();
        // The base-point text comes from EcPrivateKeyParams.decodeString, keyed by the XOR of two
        // seed values cut to 16 bits.
        X9ECPoint G =  CurveFactory.configureBasepoint(curve, EcPrivateKeyParams.decodeString("", (short) (pointMask ^ pointKey)));
        return new X9ECParameters(curve, G, curve.getOrder(), curve.getCofactor(), S);
    }
}
