/*
 * Codec that turns the raw bytes of a primitive encoding into an octet string element.
 */
package app.ui;

public class ValueCodec extends AbstractValueCodec {
    public ValueCodec(Class cls, int i) {
        super(cls, i);
    }

    @Override
    public Asn1Element throwDecoded(PrimitiveBytes primitiveBytes) {
        // The result is built solely from the primitive's bytes; the class and integer given to
        // the constructor are only passed up to the superclass.
        return Asn1OctetString3.ofBytes(primitiveBytes.getBytes());
    }
}
