package app.ui;

public class ResourceMapper extends AbstractValueCodec {
    public ResourceMapper(Class cls, int typeId) {
        super(cls, typeId);
    }

    @Override
    public Asn1Element throwDecoded(PrimitiveBytes bytes) {
        return ContentsPrimitive.fromContents(bytes.getBytes());
    }
}
