/*
 * Codec subclass whose throwDecoded builds an ObjectIdentifier2 from a primitive's bytes, passing
 * false as the second argument.
 */
package app.ui;

public class NamedCurveTagged
    extends AbstractValueCodec
{
    public NamedCurveTagged(Class primitiveType, int tagValue)
    {
        super(primitiveType, tagValue);
    }

    @Override
    public Asn1Element throwDecoded(final PrimitiveBytes primitive)
    {
        return ObjectIdentifier2.fromContents(primitive.getBytes(), false);
    }
}
