/*
 * Supplies parameters for the NIST P-521 curve through LazyCurveParams. createCurve passes Bouncy
 * Castle's SecP521R1Curve through CurveFactory.configureCurve, while createCurveParams decodes two
 * encoded strings into the seed bytes and the base point and packages them, together with the
 * curve's order and cofactor, into X9ECParameters. The decoding keys are read from runtime seed
 * suppliers, so both decoded values depend on what those suppliers return.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.sec.SecP521R1Curve;

public
class P521CurveParams
        extends LazyCurveParams {
    @Override
    /**
     * Returns an {@link X9ECParameters} object for the P-521 curve, built from
     * the encoded generator point and seed.
     *
     * @return the P-521 curve parameters.
     */
    public X9ECParameters createCurveParams() {
        // Seed for curve equation parameters
        int seedStepKey = SeedSupplier.getSeed() ^ 0x508008e;
        short seedOffset = (short) (SeedSupplier.getSeed() ^ ((0xe424c2 ^ 0x19fee042) ^ 0xe6e575f7));
        short seedStep = (short) (SeedSupplier.getSeed() ^ seedStepKey);
        int[] seedChars = new int["".length()];
        CodePointReader seedReader = new CodePointReader("");
        int seedLength = 0;
        while (seedReader.hasNext()) {
            int codePoint = seedReader.next();
            GlyphMapper mapper = GlyphMapper.forChar(codePoint);
            int value = mapper.toValue(codePoint);
            short mask = KeyTable.keys[seedLength % KeyTable.keys.length];
            // Each code point is lowered by position times step plus offset, XORed with a
            // key-table entry that cycles with the position, then mapped back to a character.
            seedChars[seedLength] = mapper.toChar(value - ((seedLength * seedStep + seedOffset) ^ mask));
            seedLength++;
        }
        // The decoded text is converted to raw bytes, which become the seed S handed to
        // X9ECParameters.
        byte[] S = ByteStringDecoder.decodeString(new String(seedChars, 0, seedLength));

        // getCurve is inherited from the parent class, and the base point below is attached to
        // this same curve instance.
        ECCurve curve = getCurve();

        // Generator point
        int pointOffsetKey = EndianUtils.getCachedSeed() ^ (0x23966619 ^ 0xf9ffa220);
        int pointStepKey = SeedGenerator2.getIntSeed() ^ 0x234e7461;
        short pointOffset = (short) (pointOffsetKey ^ SeedMixer.getCachedInt());
        short pointStep = (short) (pointStepKey ^ SeedMixer.getCachedInt());
        int[] pointChars = new int["".length()];
        CodePointReader pointReader = new CodePointReader("");
        int pointLength = 0;
        while (pointReader.hasNext()) {
            int codePoint = pointReader.next();
            GlyphMapper mapper = GlyphMapper.forChar(codePoint);
            // Unlike the seed loop, no key table is used here: each value is shifted by the step
            // minus the offset minus its position.
            pointChars[pointLength] = mapper.toChar(mapper.toValue(codePoint) - (pointOffset + pointLength) + pointStep);
            pointLength++;
        }

        // Order and cofactor are read from the curve itself, so only the base point and the seed
        // depend on the decoded strings.
        return new X9ECParameters(
                curve,
                CurveFactory.configureBasepoint(curve, new String(pointChars, 0, pointLength)),
                curve.getOrder(),
                curve.getCofactor(),
                S);
    }

    @Override
    public ECCurve createCurve() {
        return CurveFactory.configureCurve(new SecP521R1Curve());
    }
}
