package app.ui;

/**
 * Builder for Asn1 content with typed tag
 */

public class TaggedObjectBuilder extends AbstractValueCodec {
	public TaggedObjectBuilder(Class resultType, int tag) {
		super(resultType, tag);
	}

	@Override
	public Asn1Element throwDecoded(PrimitiveBytes builder) {
		return Asn1Node.parseBytes(builder.getBytes());
	}
}
