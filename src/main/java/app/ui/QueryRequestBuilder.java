/*
 * Tagged ASN.1 object that builds its encodable form as a set of whichever tag class, tag value
 * and canonical content are present, then an explicit tagged wrapper around the inner object. It
 * returns itself as both its payload and its canonical form.
 */
package app.ui;

public class QueryRequestBuilder extends AbstractTaggedObject {
    public QueryRequestBuilder(ObjectIdentifier2 tagClass, Asn1Integer tagValue, Asn1Element asn1Object, int flags, Asn1Element obj) {
        super(tagClass, tagValue, asn1Object, flags, obj);
    }

    public QueryRequestBuilder(EncodableSet set) {
        super(set);
    }

    public Asn1Element asPayload() {
        return this;
    }

    @Override
    public Asn1Collection getBaseSequence() {
        GrowableObjectArray obj = new GrowableObjectArray(((~1134528220 & (~758667376 & 0x6ea7dea8 | ~1856495272 & 0x2d385870)) | ~(~758667376 & 0x6ea7dea8 | ~1856495272 & 0x2d385870) & 0x439f86dc));
        if (tagClass != null) {
            obj.add(tagClass);
        }
        if (tagValue != null) {
            obj.add(tagValue);
        }
        // Null members are skipped, but the wrapper is always added, so the set holds one to four
        // elements.
        if (contentObject != null) {
            obj.add(contentObject.toCanonical());
        }
        int tagFlags = flags;
        obj.add(new ExplicitTaggedObject(tagFlags == 0, tagFlags, innerObject));
        return new EncodableSet(obj);
    }

    @Override
    public Asn1Element toCanonical() {
        return this;
    }
}
