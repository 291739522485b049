/*
 * A value codec that parses primitive bytes into an element and maps a collection source to its
 * raw array element.
 */
package app.ui;

public class DescriptorResolverB extends AbstractValueCodec {
    public DescriptorResolverB(Class clazz, int p) {
        super(clazz, p);
    }

    @Override
    public Asn1Element throwDecoded(PrimitiveBytes primitiveBytes) {
        return Asn1Node.parseBytes(primitiveBytes.getBytes());
    }

    @Override
    public Asn1Element throwFromSource(Asn1Collection asn1SequenceInternal) {
        return asn1SequenceInternal.getRawArray();
    }
}
