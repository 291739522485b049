/*
 * Value codec for one primitive ASN.1 type: the class and tag go to AbstractValueCodec, and
 * decoding returns whatever ObjectIdentifierValue builds from the raw contents.
 */
package app.ui;

/**
 * Codec that decodes primitive contents through {@link ObjectIdentifierValue#fromContents}.
 */
public class RendererFactoryImpl extends AbstractValueCodec {

    public RendererFactoryImpl(Class<?> clazz, int tag) {
        super(clazz, tag);
    }


    @Override
    public Asn1Element throwDecoded(PrimitiveBytes primitiveBytes) {
        Asn1Element asn1Element = ObjectIdentifierValue.fromContents(primitiveBytes.getBytes());
        return asn1Element;
    }

}
