package app.ui;

import java.io.IOException;

public class PrimitiveBytes extends AsnBitString
{
    public PrimitiveBytes(byte[] data)
    {
        super(data);
    }

    @Override
    public int encodedLength(
        boolean withTag)
    {
        return Asn1OutputStream.lengthOfEncoding(withTag, this.data.length);
    }

    @Override
    public void encodeTo(
        Asn1OutputStream out,
        boolean withTag)
        throws IOException
    {
        out.writeEncoded(withTag, SeedGenerator2.getIntSeed() ^ 0x234E4C3E, this.data);
    }

    public static void writeSegment(
        Asn1OutputStream out,
            boolean withTag, byte[] buf, int contentOff, int contentLen)
            throws IOException
    {
        out.writeRange(withTag, SecureRandomSource3.nextInt2() ^ 0x8F7ADA20, buf, contentOff, contentLen);
    }

    public static int lengthOf(boolean withTag, int contentLen)
    {
        return Asn1OutputStream.lengthOfEncoding(withTag, contentLen);
    }

    @Override
    public Asn1Element toDerPrimitive()
    {
        return this;
    }

    @Override
    public boolean isConstructed()
    {
        return false;
    }

    @Override
    public Asn1Element toCanonical()
    {
        return this;
    }
}
