package app.ui;

// The universal type of each, building the caller's value from the contents of an implicitly tagged primitive.
public class OctetStringCodec extends AbstractValueCodec {
    public OctetStringCodec(Class type, int tag) {
        super(type, tag);
    }

    @Override
    public Asn1Element throwDecoded(PrimitiveBytes primitive) {
        if (type == OctetStringValue2.class) {
            return OctetStringValue2.getInstance(primitive.getBytes(), false);
        }
        return AbstractOctetString.fromBytes(primitive.getBytes());
    }
}
