/*
 * Represents a curve-parameter sequence: prime, coefficients a and b, then an optional integer
 * cofactor and an optional seed. The constructor reads the collection in order and treats the
 * fourth element as the cofactor only when it is an Asn1Integer, otherwise as the seed. A size
 * outside the accepted range throws IllegalArgumentException with the size appended.
 * toASN1Primitive writes the same fields back in the same order and skips absent optional ones, so
 * reading and writing agree on the layout.
 */
package app.ui;

import java.math.BigInteger;
import java.util.Enumeration;

public class CurveParameterSeq extends AbstractEncodable {
    public final Asn1Integer prime;
    public final Asn1Integer coefficientA;
    public final Asn1Integer coefficientB;
    public final Asn1Integer cofactor;
    public final AsnPairSequence seed;

    public CurveParameterSeq(Asn1Collection a) {
        // Both bounds are computed at runtime; the three required reads below need a lower bound
        // of at least 3, or nextElement throws on a short collection.
        if (a.size() >= (0x42f2e445 ^ 0x7e7bf261 ^ 0x3c891627)
                && a.size() <= (SeedMixer.getCachedInt() ^ (0x5ccfbe1b ^ 0x86a65471))) {
            Enumeration e = a.getObjects();
            this.prime = Asn1Integer.getInstance(e.nextElement());
            this.coefficientA = Asn1Integer.getInstance(e.nextElement());
            this.coefficientB = Asn1Integer.getInstance(e.nextElement());

            // Optional fields
            ASN1Convertible o = readOptionalObject(e);

            // try check if next value is Integer (then it's cofactor)
            // otherwise it's the seed
            if (o != null && o instanceof Asn1Integer) {
                this.cofactor = Asn1Integer.getInstance(o);
                // After a cofactor, the next element, if any, becomes the seed; any elements
                // beyond it are ignored.
                o = readOptionalObject(e);
            } else {
                this.cofactor = null;
            }

            if (o != null) {
                this.seed = AsnPairSequence.wrap(o.toASN1Primitive());
            } else {
                this.seed = null;
            }
            return;
        }
        int mask = 0x3befd615 ^ 0xb8231f7;
        int keyMask = mask ^ 0x306db7f6;
        int keySeed = SeedGenerator2.getIntSeed();
        short key = (short) (keySeed ^ keyMask);
        int[] messageChars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            Codec codec = Codec.forCodePoint(codePoint);
            int value = codec.width(codePoint);
            int shift = key + key + key + length;
            messageChars[length] = codec.offset(shift + value);
            length++;
        }
        String message = new String(messageChars, 0, length);
        // The collection's actual size is appended to the message, so a six-element input ends the
        // text with 6.
        String n0 = new StringBuilder(message).append(a.size()).toString();
        throw new IllegalArgumentException(n0);
    }

    /**
     * Returns an existing instance as is and null for null; anything else goes through
     * Asn1Collection.getInstance and the constructor, which throw on bad input.
     */
    public static CurveParameterSeq fromObject(Object o) {
        if (o instanceof CurveParameterSeq) {
            return (CurveParameterSeq)o;
        } else if (o != null) {
            return new CurveParameterSeq(Asn1Collection.getInstance(o));
        }
        return null;
    }

    @Override
    public Asn1Element toASN1Primitive() {
        int seed = SeedGenerator.getSeedInt();
        // The runtime-derived value is passed as the initial size for the output list.
        GrowableObjectArray v = new GrowableObjectArray(seed ^ 0xfaf7fd27);
        v.add(this.prime);
        v.add(this.coefficientA);
        v.add(this.coefficientB);

        // Optional fields are added only when present, so output order matches what the
        // constructor expects to read.
        if (this.cofactor != null) {
            v.add(this.cofactor);
        }

        if (this.seed != null) {
            v.add(this.seed);
        }

        return new EncodableSet(v);
    }

    public BigInteger getPositiveCofactor() {
        // Returns null when no cofactor was present in the sequence.
        return (this.cofactor == null) ? null : this.cofactor.toPositiveBigInteger();
    }

    /**
     * Returns null once the enumeration is exhausted, which the constructor takes to mean an
     * absent optional field; an element that is not ASN1Convertible throws ClassCastException.
     */
    public static ASN1Convertible readOptionalObject(Enumeration e) {
        ASN1Convertible o = null;
        if (e.hasMoreElements()) {
            o = (ASN1Convertible) e.nextElement();
        }
        return o;
    }

    public static void pause(int m) {
        float count = Defaults18.count;
        // The argument is Defaults15.scale minus ZeroHolder2.zero % 10, truncated to int.
        ReactivationRequestViewModel.updateCounterRepeatedly((int) (Defaults15.scale - ZeroHolder2.zero % 10));
    }

}
