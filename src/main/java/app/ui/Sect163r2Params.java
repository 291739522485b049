/*
 * Supplies the sect163r2 curve and its X9 domain parameters. createCurve builds the curve, and
 * createCurveParams combines the curve from getCurve with a decoded seed and a decoded base point.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECPoint;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecT163R2Curve;

/**
 * Domain parameters for the SEC curve sect163r2.
 */
public class Sect163r2Params
    extends LazyCurveParams
{
    /**
     * Passes a new SecT163R2Curve through CurveFactory.configureCurve and returns whatever that
     * yields.
     */
    @Override
    public ECCurve createCurve()
    {
        return CurveFactory.configureCurve(new SecT163R2Curve());
    }

    /**
     * Decodes the seed text and the base-point text with seed-derived keys. It then packs the
     * curve, the base point, the curve's own order and cofactor, and the seed bytes into
     * X9ECParameters.
     */
    @Override
    public X9ECParameters createCurveParams()
    {
        // Decode the seed text
        short seedKey = (short) (SaltSource.getSeedInt() ^ (~163468152 & 0x9be2e85 | ~163458693 & 0x9be5378));
        int[] seedChars = new int["".length()];
        CodePointReader seedReader = new CodePointReader("");
        int seedLength = 0;
        while (seedReader.hasNext())
        {
            int codePoint = seedReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // Each value is shifted by twice the key plus its position before it is mapped back.
            seedChars[seedLength] = mapper.fromValue(seedKey + seedKey + seedLength + value);
            seedLength++;
        }
        // HexText.decode turns the decoded text into the bytes used as the seed S.
        byte[] S = HexText.decode(new String(seedChars, 0, seedLength));

        ECCurve curve = this.getCurve();

        // Decode the base point text
        int maskKey = MaskSource.getSeedInt();
        int mask = ~1886574246 & 0x8c5b472 | ~147174514 & 0x7072d6a6;
        short pointKey = (short) (MaskSource.getSeedInt() ^ (maskKey ^ mask));
        int[] pointChars = new int["".length()];
        CodePointReader pointReader = new CodePointReader("");
        int pointLength = 0;
        while (pointReader.hasNext())
        {
            int codePoint = pointReader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short tableKey = KeyTable.values[pointLength % KeyTable.values.length];
            // Subtracts a KeyTable entry, chosen cyclically by position and XORed with the key
            // plus the position.
            pointChars[pointLength] = mapper.fromValue(value - (tableKey ^ (pointKey + pointLength)));
            pointLength++;
        }
        // The base point is built against the curve from getCurve, the same curve whose order and
        // cofactor are passed below.
        X9ECPoint G = CurveFactory.configureBasepoint(curve, new String(pointChars, 0, pointLength));

        return new X9ECParameters(curve, G, curve.getOrder(), curve.getCofactor(), S);
    }
}
