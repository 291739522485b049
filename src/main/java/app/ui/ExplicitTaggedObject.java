/*
 * A tagged ASN.1 object that encodes its wrapped value in canonical form. With an explicit tag,
 * the inner element is written with its own tag and length inside the outer tag. Otherwise the
 * inner content is written under the outer tag alone. encodedLength and encodeTo must agree on the
 * byte count, and both take the inner element from obj.toASN1Primitive().toCanonical().
 */
package app.ui;

import java.io.IOException;

public class ExplicitTaggedObject extends AsnTagged
{
    public ExplicitTaggedObject(
        boolean     explicit,
        int         tagNo,
        ASN1Convertible   obj)
    {
        super(explicit, tagNo, obj);
    }

    public ExplicitTaggedObject(
        int         explicitness,
        int         tagClass,
        int         tagNo,
        ASN1Convertible   obj)
    {
        super(explicitness, tagClass, tagNo, obj);
    }

    @Override
    public boolean isConstructed()
    {
        // An explicit tag always wraps a complete inner element, so the object is constructed.
        // Otherwise the result follows the inner element.
        return isExplicit() || obj.toASN1Primitive().toCanonical().isConstructed();
    }

    @Override
    public Asn1Collection createCollection(Asn1Element element)
    {
        return new EncodableSet(element);
    }

    @Override
    public int encodedLength(
        boolean withTag)
    {
        Asn1Element primitive = obj.toASN1Primitive().toCanonical();

        boolean explicit = isExplicit();

        // The inner length includes the inner element's own tag only when the tag is explicit.
        int length = primitive.encodedLength(explicit);

        if (explicit)
        {
            // Explicit encoding adds an outer length field, sized for the inner total just
            // computed.
            length += Asn1OutputStream.lengthOfLength(length);
        }

        // The outer tag bytes are counted only when withTag is set, mirroring the withTag branch
        // in encodeTo.
        return length + (withTag ? Asn1OutputStream.tagMask(tagNo) : 0);
    }

    @Override
    public void encodeTo(
        Asn1OutputStream out,
        boolean withTag)
        throws IOException
    {
        Asn1Element primitive = obj.toASN1Primitive().toCanonical();

        boolean explicit = isExplicit();

        if (withTag)
        {
            int flags = tagClass;

            if (explicit || primitive.isConstructed())
            {
                // setting the constructed bit
                flags |= 0x20;
            }

            out.writeTag(true, flags, tagNo);
        }

        if (explicit)
        {
            // The outer length is the inner element's full size including its own tag, which
            // matches what encodedLength counted.
            out.writeLength(primitive.encodedLength(true));
        }

        primitive.encodeTo(out.getStream(), explicit);
    }

    @Override
    public Asn1Element toDerPrimitive()
    {
        // The object is already in the required form, so conversion returns the same instance.
        return this;
    }

    @Override
    public Asn1Element toCanonical()
    {
        return this;
    }
}
