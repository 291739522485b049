/*
 * Value codec whose decode step turns the primitive's raw bytes into an ObjectIdentifier by
 * calling fromContents with the flag set to false.
 */
package app.ui;

public class ReflectionCacheEntry extends AbstractValueCodec {
    public ReflectionCacheEntry(Class objClass, int tag) {
        super(objClass, tag);
    }

    @Override
    public Asn1Element throwDecoded(PrimitiveBytes value_) {
        return ObjectIdentifier.fromContents(value_.getBytes(), false);
    }
}
