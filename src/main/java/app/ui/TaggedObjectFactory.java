/*
 * Codec bound to a value class and tag; decoding wraps the stream's bytes as an Asn1OctetString
 * through Asn1OctetString.fromBytes.
 */
package app.ui;

public class TaggedObjectFactory extends AbstractValueCodec {
    public TaggedObjectFactory(Class valueClass, int tag) {
        super(valueClass, tag);
    }

    @Override
    public Asn1Element throwDecoded(PrimitiveBytes stream) {
        return Asn1OctetString.fromBytes(stream.getBytes());
    }
}
