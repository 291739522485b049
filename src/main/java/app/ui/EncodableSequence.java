/*
 * Definite-length ASN.1 sequence whose content length is the sum of each element's tagged encoded
 * length. That sum is cached in cachedLength the first time it is computed. encodedLength adds the
 * tag and length header through Asn1OutputStream.lengthOf. encodeTo writes the tag, then the
 * length, then each element through a derived stream.
 */
package app.ui;

import java.io.IOException;

public class EncodableSequence extends AbstractSequence
{
    /**
     * -1 means not yet computed, and any value of 0 or above is reused as is, so the elements must
     * not change after the length is first measured.
     */
    public int cachedLength = -1;

    private int computeEncodedLength()
    {
        if (cachedLength < 0)
        {
            int count = elements.length;

            int totalLength = 0;
            for (int i = 0; i < count; ++i)
            {
                Asn1Element derObj = elements[i].toASN1Primitive().toDerPrimitive();

                totalLength += derObj.encodedLength(true);
            }

            cachedLength = totalLength;
        }

        return cachedLength;
    }

    public EncodableSequence()
    {
        super();
    }

    public EncodableSequence(GrowableObjectArray v)
    {
        super(v, false);
    }

    public EncodableSequence(boolean serializedEntry, ASN1Convertible[] array)
    {
        super(serializedEntry, array);
    }

    public EncodableSequence(ASN1Convertible[] first, ASN1Convertible[] second)
    {
        super(first, second);
    }

    @Override
    public Asn1Element toDerPrimitive()
    {
        return this;
    }

    @Override
    public int encodedLength(boolean withTag)
    {
        return Asn1OutputStream.lengthOf(withTag, computeEncodedLength());
    }

    @Override
    public void encodeTo(Asn1OutputStream out, boolean withTag) throws IOException
    {
        out.writeTag(withTag, SecureRandomSource2.nextInt() ^ 0x78B71591);

        Asn1OutputStream derOut = out.toDerStream();

        final int count = elements.length;

        // Small sequences without a cached length are converted once and measured while encoding.
        if (cachedLength >= 0 || count > (SeedState.getStateKey() ^ 0xf2d6ed4))
        {
            // The length has to precede the contents, so the full sum is computed before any
            // element is written.
            out.writeLength(computeEncodedLength());
            for (int i = 0; i < count; ++i)
            {
                derOut.writeElement(elements[i].toASN1Primitive(), true);
            }
        }
        else
        {
            // Each element is converted only once and the results are kept for the write loop.
            // Calling computeEncodedLength and then writing would convert every element a second
            // time.
            Asn1Element[] derPrims = new Asn1Element[count];

            int totalLength = 0;
            for (int i = 0; i < count; ++i)
            {
                Asn1Element derPrim = elements[i].toASN1Primitive().toDerPrimitive();
                derPrims[i] = derPrim;
                totalLength += derPrim.encodedLength(true);
            }

            // Storing the sum lets later encodedLength calls, and any later encodeTo, take the
            // first branch without converting the elements again.
            cachedLength = totalLength;

            out.writeLength(totalLength);
            for (int i = 0; i < count; ++i)
            {
                derOut.writeElement(derPrims[i], true);
            }
        }
    }
}
