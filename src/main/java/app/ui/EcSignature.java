/*
 * Holds two required ASN.1 integers, r and s, and an optional third one. It reads them by position
 * from an Asn1Collection and writes them back in the same order. getInstance returns an existing
 * instance unchanged, builds a new one from any other non-null object through
 * Asn1Collection.getInstance, and returns null for null. The getters return the stored integers as
 * positive BigIntegers.
 */
package app.ui;

import java.math.BigInteger;
import java.util.Enumeration;

public class EcSignature extends AbstractEncodable {
    public Asn1Integer r;
    public Asn1Integer s;
    public Asn1Integer optional;

    public EcSignature(
            Asn1Collection sequence) {
        // Elements are taken in order; a collection with fewer than two elements makes nextElement
        // throw NoSuchElementException.
        Enumeration e = sequence.getObjects();

        r = Asn1Integer.getInstance(e.nextElement());
        s = Asn1Integer.getInstance(e.nextElement());

        if (e.hasMoreElements()) {
            // The third element is cast directly rather than passed through getInstance, so it
            // must already be an Asn1Integer; anything after it is ignored.
            optional = (Asn1Integer) e.nextElement();
        } else {
            optional = null;
        }
    }

    public static EcSignature getInstance(
            Object obj) {
        if (obj instanceof EcSignature) {
            return (EcSignature) obj;
        }

        if (obj != null) {
            return new EcSignature(
                    Asn1Collection.getInstance(obj));
        }

        return null;
    }

    @Override
    public Asn1Element toASN1Primitive() {
        GrowableObjectArray vector = new GrowableObjectArray(
                ~54968489 & 0x346c0aa | ~54968490 & 0x346c0a9);

        vector.add(r);
        vector.add(s);

        // Adding the third value only when present means two input elements come back out as two.
        if (getOptional() != null) {
            vector.add(optional);
        }

        return new EncodableSet(vector);
    }

    public BigInteger getR() {
        return r.toPositiveBigInteger();
    }

    public BigInteger getOptional() {
        // Copied to a local so the null check and the conversion use the same reference.
        Asn1Integer optional = this.optional;
        if (optional == null) {
            return null;
        }

        return optional.toPositiveBigInteger();
    }

    public BigInteger getS() {
        return s.toPositiveBigInteger();
    }
}
