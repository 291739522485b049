package app.ui;

import java.io.IOException;

public class ConstructedOctetString
    extends Asn1Node
{
    public final Asn1Node[] children;
    public final int blockSize;

    public ConstructedOctetString(byte[] string, int padBits)
    {
        this(string, padBits, 1000);
    }

    public ConstructedOctetString(byte[] string, int padBits, int blockSize)
    {
        super(string, padBits);
        this.children = null;

        this.blockSize = blockSize;
    }

    public ConstructedOctetString(Asn1Node[] elements)
    {
        this(elements, LimitKey.value() ^ 0x8f7ad9cc);
    }


    public ConstructedOctetString(Asn1Node[] elements, int blockSize)
    {
        super(concatenate(elements), false);
        this.children = elements;

        this.blockSize = blockSize;
    }

    public static byte[] concatenate(Asn1Node[] elements)
    {
        int length = elements.length;
        switch (length)
        {
        case 0:
            return new byte[]{ 0 }; // Zero pad byte
        case 1:
            return elements[0].contents;
        default:

            int last = (length - 1), totalLength = 0;
            for (int i = 0; i < last;)
            {
                byte[] contents = elements[i].contents;

                if (0 != contents[0])
                {
                    short offset = (short) (ShiftKey.value() ^ 0xf0d2db6d ^ TagKey.value());
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext())
                    {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        codes[count] = codec.fromValue(value - (offset + count));
                        count++;
                    }
                    throw new IllegalArgumentException(new String(codes, 0, count));
                }


                totalLength += contents.length - 1;
                ++i;
            }

            byte[] lastContents = elements[last].contents;
            byte pad = lastContents[0];

            byte[] concatenatedOctets = new byte[totalLength + lastContents.length];
            concatenatedOctets[0] = pad;

            int pos = 1;
            for (int i = 0; i < length; ++i)
            {
                byte[] extra = elements[i].contents;
                int extraOctets = extra.length - 1;
                System.arraycopy(extra, 1, concatenatedOctets, pos, extraOctets);
                pos += extraOctets;
            }

            return concatenatedOctets;
        }
    }

    @Override
    public int encodedLength(boolean withTag)
    {
        if (!isConstructed())
        {
            return ByteArrayPayload.sizeOf(withTag, contents.length);
        }

        int length = withTag ? (OffsetKey.value() ^ 0x78b715a4) : 3;

        if (null != children)
        {
            for (int i = 0, count = children.length; i < count; ++i)
            {
                length += children[i].encodedLength(true);
            }
        }
        else
        {
            int count = contents.length;
            int threshold = LengthKey.value() ^ 0x41161f78;
            if (count >= threshold)
            {
                int fullChunks = (contents.length - threshold) / (blockSize - 1);
                length += fullChunks * ByteArrayPayload.sizeOf(true, blockSize);

                int lastLength = contents.length - (fullChunks * (blockSize - 1));
                length += Asn1OutputStream.lengthBytes(true, lastLength);
            }
        }

        return length;
    }


    @Override
    public void encodeTo(Asn1OutputStream out, boolean withTag) throws IOException
    {
        if (!isConstructed())
        {
            ByteArrayPayload.writeRawBytes(out, withTag, contents, 0, contents.length);
            return;
        }

        out.writeTag(withTag, LengthKey.value() ^ 0x41161f59);

        out.writeByte(0x80); // indefinite length

        if (null != children)
        {
            out.writeElements(children);
        }
        else
        {
            int count = contents.length;
            if (count >= (TagKey.value() ^ 0x42fbfac5))
            {
                byte pad = contents[0];
                int remaining = count - 1;
                int size = blockSize - 1;

                // full blocks carry a zero pad byte, the last block carries the original one
                for (; remaining > size; remaining -= size)
                {
                    ByteArrayPayload.writeBytesField(out, true, (byte)0, contents, count - remaining, size);
                }

                ByteArrayPayload.writeBytesField(out, true, pad, contents, count - remaining, remaining);
            }
        }

        out.writeByte(0);
        out.writeByte(0);
    }

    @Override
    public boolean isConstructed()
    {
        return null != children || contents.length > blockSize;
    }

}
