package app.ui;

import java.math.BigInteger;
import java.util.Enumeration;

/**
 * Holds the r and s integers of an ECDSA signature; it reads them from the first two elements of
 * an ASN.1 collection and writes them back as an EncodableSet in r, s order.
 */
public class EcdsaSignature extends AbstractEncodable {
	public Asn1Integer r, s;

	/**
	 * Returns the argument itself if it is already a signature, and null for null; any other
	 * object is parsed as a collection.
	 */
	public static EcdsaSignature fromObject(Object obj) {
		if (obj instanceof EcdsaSignature) {
			return (EcdsaSignature) obj;
		} else if (obj != null) {
			return new EcdsaSignature(Asn1Collection.getInstance(obj));
		}

		return null;
	}

	public EcdsaSignature(Asn1Collection seq) {
		Enumeration e = seq.getObjects();

		// Only the first two elements are read, and each must be an Asn1Integer or the cast
		// throws.
		r = (Asn1Integer) e.nextElement();
		s = (Asn1Integer) e.nextElement();
	}

	@Override
	public Asn1Element toASN1Primitive() {
		int seed = SeedGenerator2.getIntSeed();
		GrowableObjectArray v = new GrowableObjectArray(
				(seed | 0x234e4c38) & (~seed | ~0x234e4c38));

		v.add(r);
		v.add(s);

		return new EncodableSet(v);
	}

	public BigInteger getS() {
		return s.toPositiveBigInteger();
	}

	public BigInteger getR() {
		return r.toPositiveBigInteger();
	}
}
