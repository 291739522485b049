/*
 * Reads and writes a two- or three-element ASN.1 sequence of object identifiers. The constructor
 * always takes elements 0 and 1 and takes a further optional one when the collection is large
 * enough. toASN1Primitive rebuilds the same elements in order, leaving out the optional one when
 * it is absent.
 */
package app.ui;

public class PairSequence extends AbstractEncodable {
    public ObjectIdentifier2 firstElement;
    public ObjectIdentifier2 optionalElement;
    public ObjectIdentifier2 secondElement;

    public PairSequence(Asn1Collection asn1Collection) {
        // The casts throw ClassCastException if an element is not an ObjectIdentifier2, and
        // getObjectAt fails on a collection shorter than two.
        this.firstElement = (ObjectIdentifier2) asn1Collection.getObjectAt(0);
        this.secondElement = (ObjectIdentifier2) asn1Collection.getObjectAt(1);
        int size = asn1Collection.size();
        int i = KeyMaskSource.getMask();
        // The same runtime-derived value serves as both the size threshold and the index that is
        // read.
        int i1 = ~2025264546 & i | ~i & 0x78b715a2;
        // The third element is optional
        if (size > i1) {
            this.optionalElement = (ObjectIdentifier2) asn1Collection.getObjectAt(i1);
        }
    }

    /**
     * Passes through an existing instance, parses anything else non-null as a collection, and maps
     * null to null.
     */
    public static PairSequence getInstance(Object obj) {
        if (obj instanceof PairSequence) {
            return (PairSequence) obj;
        }
        if (obj != null) {
            return new PairSequence(Asn1Collection.getInstance(obj));
        }
        return null;
    }

    @Override
    public Asn1Element toASN1Primitive() {
        // The initial capacity is computed from constants; add still appends elements in the order
        // written.
        GrowableObjectArray growableObjectArray = new GrowableObjectArray((0x3cb451e3 | 0x2255308e) & (~1018450403 | ~576008334) ^ 0x1ee1616e);
        growableObjectArray.add(this.firstElement);
        growableObjectArray.add(this.secondElement);
        ObjectIdentifier2 objectIdentifier2 = this.optionalElement;
        // Leaving out a null optional element keeps a round trip at the same length the input had.
        if (objectIdentifier2 != null) {
            growableObjectArray.add(objectIdentifier2);
        }
        return new EncodableSet(growableObjectArray);
    }
}
