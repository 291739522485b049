/*
 * A value codec that decodes primitive bytes by wrapping them as an octet string element.
 */
package app.ui;

public class DescriptorResolverA extends AbstractValueCodec {
    public DescriptorResolverA(Class clazz, int p) {
        super(clazz, p);
    }

    @Override
    public Asn1Element throwDecoded(PrimitiveBytes primitiveBytes) {
        return Asn1OctetString2.fromBytes(primitiveBytes.getBytes());
    }
}
