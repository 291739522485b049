package app.ui;

// The universal type of ASN.1 NULL, built from an implicitly tagged primitive's contents.
public class Asn1ObjectType extends AbstractValueCodec {
    public Asn1ObjectType(Class type, int tag) {
        super(type, tag);
    }

    @Override
    public Asn1Element throwDecoded(PrimitiveBytes primitive) {
        return Asn1Object.fromBytes(primitive.getBytes());
    }
}
