package app.ui;

import java.io.IOException;

public class ChunkedOctetString
    extends AsnBitString
{
    public final AsnBitString[]    children;
    public final int blockSize;

    /**
     * Uses a default block size of 1000.
     *
     * @param string The octets making up the octet string.
     */
    public ChunkedOctetString(byte[] string)
    {
        this(string, 1000);
    }

    public ChunkedOctetString(
        byte[]  string,
        int     chunkSize)
    {
        this(string, null, chunkSize);
    }

    public ChunkedOctetString(
        byte[]                  string,
        AsnBitString[]   elements,
        int                     blockSize)
    {
        super(string);

        this.children = elements;
        this.blockSize = blockSize;
    }

    /**
     * Uses a default block size of 1000.
     * @param elements - The octets making up the octet string.
     */
    public ChunkedOctetString(AsnBitString[] elements)
    {
        this(elements, 1000);
    }

    /**
     * @param elements - The octets making up the octet string.
     * @param chunkSize The chunks in which to split the octets
     */
    public ChunkedOctetString(AsnBitString[] elements, int chunkSize)
    {
        this(concatenate(elements), elements, chunkSize);
    }

    public static byte[] concatenate(AsnBitString[] elements)
    {
        int length = elements.length;
        switch (length)
        {
        case 0:
            return AsnBitString.EMPTY;
        case 1:
            return elements[0].data;
        default:
            int totalLength = 0;
            for (int i = 0; i < length; ++i)
            {
                totalLength += elements[i].data.length;
            }

            byte[] concatenatedOctets = new byte[totalLength];
            int pos = 0;
            for (int i = 0; i < length; ++i)
            {
                byte[] extra = elements[i].data;
                System.arraycopy(extra, 0, concatenatedOctets, pos, extra.length);
                pos += extra.length;
            }

            return concatenatedOctets;
        }
    }

    @Override
    public int encodedLength(
        boolean withTag)
    {
        int length = withTag ? 4 : 3;

        if (null != children)
        {
            for (int i = 0, count = children.length; i < count; ++i)
            {
                length += children[i].encodedLength(true);
            }
        }
        else
        {
            length += data.length / blockSize * PrimitiveBytes.lengthOf(true, blockSize);

            int lastSegmentLength = data.length - ((data.length / blockSize) * blockSize);   // how much are left at the end ?
            if (lastSegmentLength > 0)
            {
                length += Asn1OutputStream.lengthBytes(true, lastSegmentLength); // add encoded length of last segment
            }
        }

        return length;
    }

    @Override
    public boolean isConstructed()
    {
        return true;
    }

    @Override
    public void encodeTo(
        Asn1OutputStream    out,
        boolean             withTag)
        throws IOException
    {
        out.writeTag(withTag, TagKey.value() ^ 0x42fbfae3);
        out.writeByte(0x80);         // length is 0x80 = indefinite

        if (null != children)
        {
            out.writeElements(children);
        }
        else
        {
            for (int i = 0; i < data.length; )
            {
                int segmentLength = Math.min(data.length - i, blockSize);

                PrimitiveBytes.writeSegment(out, true, data, i, segmentLength);
                i += segmentLength;
            }
        }

        // end-of-contents octets
        out.writeByte(0);
        out.writeByte(0);
    }
}
