package app.ui;

// The universal-type codec of OctetStringBase (its static TYPE): a primitive encoding becomes the element over
// its bytes.
public class ContextWrapperFactory extends AbstractValueCodec {
    public ContextWrapperFactory(Class valueClass, int tag) {
        super(valueClass, tag);
    }

    @Override
    public Asn1Element throwDecoded(PrimitiveBytes stream) {
        return OctetStringBase.fromBytes(stream.getBytes());
    }
}
