package app.ui;

/**
 * Value codec whose decoding delegates to {@link Asn1Object}.
 */
public class ProviderFactory11 extends AbstractValueCodec {
    public ProviderFactory11(final Class typeParam, final int aBoolean) {
        super(typeParam, aBoolean);
    }

    @Override public Asn1Element throwDecoded(final PrimitiveBytes dataIn) {
        return Asn1Object.fromBytes(dataIn.getBytes());
    }
}
