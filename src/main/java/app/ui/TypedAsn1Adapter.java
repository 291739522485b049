/*
 * Passes its class and int to AbstractValueCodec and turns the bytes of a PrimitiveBytes into an
 * Asn1OctetString through fromBytes.
 */
package app.ui;

public class TypedAsn1Adapter extends AbstractValueCodec {
    public TypedAsn1Adapter(Class cls, int i) {
        super(cls, i);
    }

    @Override
    public Asn1Element throwDecoded(PrimitiveBytes der) {
        return Asn1OctetString.fromBytes(der.getBytes());
    }
}
