/*
 * Supplies the SM2 P-256 domain parameters for a lazily built curve holder. createCurve builds the
 * curve through CurveFactory, and createCurveParams takes that curve via getCurve and adds a
 * generator point, the order and the cofactor.
 */
package app.ui;

import bc.org.bouncycastle.asn1.x9.X9ECParameters;
import bc.org.bouncycastle.math.ec.ECCurve;
import bc.org.bouncycastle.math.ec.custom.gm.SM2P256V1Curve;

public class SM2Parameters extends LazyCurveParams
    {

		@Override
		public ECCurve createCurve() {
			return CurveFactory.configureCurve(new SM2P256V1Curve());
		}

	@Override
    public X9ECParameters createCurveParams()
    {
    	// The curve is fetched through getCurve rather than built anew, so the generator, order
    	// and cofactor all come from that one curve object.
    	ECCurve curve = getCurve();
    	// keys for decoding the encoded generator point
    	int mixerKey = SeedMixer.getCachedInt() ^ 0x234e087c;
    	int firstSeed = RandomSource2.nextIntSeeded();
    	int secondSeed = RandomSource2.nextIntSeeded();
        // Order and cofactor are taken from the curve itself, and the final null means no seed is
        // given.
        return new X9ECParameters(
            curve,
            CurveFactory.configureBasepoint(
                curve,
                MessagingBundle66.decodeWithKeys(
								"",
								(short) (firstSeed ^ 0x2dda),
								(short) (mixerKey ^ secondSeed)
						)
            ),
            curve.getOrder(),
            curve.getCofactor(),
            null
        );
    }
}
