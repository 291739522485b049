package app.ui;

public class ProviderBinding extends AbstractValueCodec {
	public ProviderBinding(Class clazz, int tag) {
		super(clazz, tag);
	}

	@Override public Asn1Element throwFromSource(Asn1Collection source) {
		return source.getDerSequence();
	}
}
