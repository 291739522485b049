package app.ui;

public class TypedConverter extends AbstractValueCodec {
    public TypedConverter(Class clazz, int flags) {
        super(clazz, flags);
    }

    @Override
    public Asn1Element throwFromSource(Asn1Collection fields) {
        return fields;
    }
}
