package app.ui;

/**
 * Value codec whose decoding delegates to {@link AbstractBmpString}.
 */
public class SpecFactory extends AbstractValueCodec {
    public SpecFactory(final Class typeMy, final int tagMy) {
        super(typeMy, tagMy);
    }

    @Override public Asn1Element throwDecoded(final PrimitiveBytes priIn) {
        return AbstractBmpString.fromBytes(priIn.getBytes());
    }
}
