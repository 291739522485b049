/*
 * Value codec that builds an ASN1Boolean from the raw bytes of a PrimitiveBytes through
 * ASN1Boolean.fromBytes.
 */
package app.ui;

public class ResolverFactory extends AbstractValueCodec {
    public ResolverFactory(Class cls, int i) {
        super(cls, i);
    }

    @Override
    public Asn1Element throwDecoded(PrimitiveBytes primitiveBytes) {
        return ASN1Boolean.fromBytes(primitiveBytes.getBytes());
    }
}
