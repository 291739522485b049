/*
 * Pairs an object identifier with optional parameters and converts it to and from an ASN.1
 * collection. getInstance returns an existing instance as is, parses any other non-null object
 * through Asn1Collection, and returns null for null. toASN1Primitive writes the identifier,
 * followed by the parameters when present.
 */
package app.ui;

public class AlgorithmIdentifierSeq extends AbstractEncodable {
    public ObjectIdentifier2 algorithm;
    public ASN1Convertible parameters;

    public static AlgorithmIdentifierSeq getInstance(Object o) {
        if (o instanceof AlgorithmIdentifierSeq) {
            return (AlgorithmIdentifierSeq) o;
        }
        if (o != null) {
            return new AlgorithmIdentifierSeq(Asn1Collection.getInstance(o));
        }
        return null;
    }

    public AlgorithmIdentifierSeq(Asn1Collection objects) {
        // The collection must hold at least one element and at most a seed-derived limit. The
        // first element becomes the identifier, and the second is read as parameters only when the
        // size equals that limit. Any other input throws, with the actual size appended to the
        // message.
        if (objects.size() >= 1) {
            int size = objects.size();
            int maxSize = SecureRandomSource.getSeedInt() ^ 0xda69ea6d;
            if (size <= maxSize) {
                this.algorithm = ObjectIdentifier2.getInstance(objects.getObjectAt(0));
                this.parameters = (objects.size() == maxSize) ? objects.getObjectAt(1) : null;
                return;
            }
        }
        throw new IllegalArgumentException(CustomCurveParams.decodeText("", (short) (SeedGenerator.getSeedInt() ^ 0xffffd835)) + objects.size());
    }

    public AlgorithmIdentifierSeq(ObjectIdentifier2 objectIdentifier, ASN1Convertible encodable) {
        this.algorithm = objectIdentifier;
        this.parameters = encodable;
    }

    @Override
    public Asn1Element toASN1Primitive() {
        GrowableObjectArray vector = new GrowableObjectArray(SeedGenerator2.getIntSeed() ^ 0x41161f78);
        vector.add(this.algorithm);
        // Null parameters are left out, so such an instance encodes as a one-element collection.
        if (this.parameters != null) {
            vector.add(this.parameters);
        }
        return new EncodableSet(vector);
    }
}
