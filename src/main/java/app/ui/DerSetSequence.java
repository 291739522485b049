/*
 * ASN.1 sequence that writes its element array through Asn1OutputStream. It computes its encoded
 * length as a base value plus the tagged primitive length of each element.
 */
package app.ui;

import java.io.IOException;

public class DerSetSequence
    extends AbstractSequence
{
   public DerSetSequence()
    {
        super();
    }

    public DerSetSequence(boolean input, ASN1Convertible[] elementArray)
    {
        super(input, elementArray);
    }

    public DerSetSequence(GrowableObjectArray elementSq)
    {
        super(elementSq, false);
    }

    @Override
    public void encodeTo(Asn1OutputStream out, boolean withTag)
        throws IOException
    {
        out.writeEncodedElements(withTag, 0x34c4de8f ^ 0x34c4debe, elements);
    }

    @Override
    public int encodedLength(boolean withTag)
    {
        int length;
        if (withTag)
        {
            // The tagged base depends on IntSeedSource.getSeedInt(), while the untagged base is
            // built from constants alone.
            length = IntSeedSource.getSeedInt() ^ 0x8f7ada20;
        }
        else
        {
            int mask = ~1587626962 & 0x2a11931 | ~44112177 & 0x5ea143d2;
            length = ~1543527136 & mask | ~mask & 0x5c005ae0;
        }

        for (int i = 0, cnt = elements.length; i < cnt; i++)
        {
            ASN1Convertible obj = elements[i];
            // Each element is measured in its primitive form with its own tag counted (true),
            // whatever withTag is.
            int primitiveLength = obj.toASN1Primitive().encodedLength(true);
            length += primitiveLength;
        }

        return length;
    }
}
