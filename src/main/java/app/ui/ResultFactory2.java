package app.ui;

/**
 * ASN.1 INTEGER type descriptor: builds an {@link Asn1Integer} from primitive contents.
 */
public class ResultFactory2 extends AbstractValueCodec {
    public ResultFactory2(Class cls, int tag) {
        super(cls, tag);
    }

    @Override
    public Asn1Element throwDecoded(PrimitiveBytes octetString) {
        return new Asn1Integer(octetString.getBytes(), false);
    }
}
