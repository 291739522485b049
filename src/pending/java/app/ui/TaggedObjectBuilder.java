package app.ui;

/**
 * Builder for Asn1 content with typed tag
 */

public class TaggedObjectBuilder extends AbstractValueCodec {
	public TaggedObjectBuilder(Class resultType, int tag) {
		super(resultType, tag);
	}

	@Override
	public Asn1Element throwDecoded(RequestContext2 builder) {
		return EncodedKeyBase.of(builder.getContent());
	}
}
