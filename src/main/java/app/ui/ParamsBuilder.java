/*
 * Assembles an ASN.1 set from an optional tag class, tag value and content, followed by a tagged
 * object wrapping innerObject, and returns itself as its own DER primitive.
 */
package app.ui;

public class ParamsBuilder
    extends AbstractTaggedObject
{
    public ParamsBuilder(DerSetEncoder encoder)
    {
        super(encoder);
    }

    @Override
    public Asn1Collection getBaseSequence()
    {
        // A capacity of 4 covers the most additions possible; absent optional fields are skipped
        // rather than filled, so later elements shift forward.
        GrowableObjectArray elements = new GrowableObjectArray(4);
        if (this.tagClass != null)
        {
            elements.add(this.tagClass);
        }

        if (this.tagValue != null)
        {
            elements.add(this.tagValue);
        }

        if (this.contentObject != null)
        {
            elements.add(this.contentObject.toDerPrimitive());
        }

        // This element is always appended; its first argument is true only when flags is 0.
        elements.add(new TaggedObject(this.flags == 0, this.flags, this.innerObject));
        return new DerSetEncoder(elements);
    }

    @Override
    public Asn1Element toDerPrimitive()
    {
        return this;
    }
}
