package app.ui;

import java.io.IOException;

/**
 * Tagged object; explicit tagging is written with indefinite-length encoding.
 */
public class DerTaggedObject
    extends AsnTagged
{
    /**
     * @param explicitness how the object is tagged.
     * @param classTag the tag class for this object.
     * @param tagNo the tag number for this object.
     * @param obj the tagged object.
     */
    public DerTaggedObject(int explicitness, int classTag, int tagNo, ASN1Convertible obj)
    {
        super(explicitness, classTag, tagNo, obj);
    }

    @Override
    public boolean isConstructed()
    {
        return isExplicit() || obj.toASN1Primitive().isConstructed();
    }

    @Override
    public Asn1Collection createCollection(final Asn1Element element)
    {
        return new DerSequence(element);
    }

    @Override
    public int encodedLength(boolean withTag)
    {
        Asn1Element primitive = obj.toASN1Primitive();
        boolean explicit = isExplicit();
        int length = primitive.encodedLength(explicit);
        if (explicit)
        {
            length += 3;
        }
        return length + (withTag ? Asn1OutputStream.lengthOfTag(tagNo) : 0);
    }

    @Override
    public void encodeTo(final Asn1OutputStream out, boolean withTag) throws IOException
    {
        Asn1Element primitive = obj.toASN1Primitive();
        boolean explicit = isExplicit();
        if (withTag)
        {
            int flags;
            if (explicit || primitive.isConstructed())
            {
                flags = 0x20 | tagClass; // constructed bit
            }
            else
            {
                flags = tagClass;
            }
            out.writeTag(true, flags, tagNo);
        }
        if (explicit)
        {
            out.writeByte(0x80); // indefinite length

            primitive.encodeTo(out, true);
            out.writeByte(0x00); // end of contents octets (2)
            out.writeByte(0x00);
        }
        else
        {
            primitive.encodeTo(out, false);
        }
    }
}
