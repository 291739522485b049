/*
 * A value codec for a given type and tag that passes values through unchanged: encoding returns
 * the collection's encodable array, and decoding returns the given PrimitiveBytes as the
 * AsnBitString result.
 */
package app.ui;

public class TypeMapper extends AbstractValueCodec
{
    public TypeMapper( Class type,
			int tag2) {
		super(type, tag2); 
	}

	@Override
    public AsnBitString throwFromSource(Asn1Collection onBehalfString2500)
    {
        return onBehalfString2500.getEncodableArray();
    }

    @Override
    public AsnBitString throwDecoded(PrimitiveBytes ec) {
    	
    	return ec;
    }
    
}
