package app.ui;

import bc.org.bouncycastle.util.Arrays;

import java.io.IOException;

/**
 * Primitive element backed by a byte array.
 */
public abstract class OctetStringBase extends Asn1Element
{
    /**
     * Creates the element over the given bytes.
     *
     * @param octets
     *            underlying bytes.
     * @param dup
     *            whether to keep a copy instead of the given array.
     */
    public OctetStringBase(byte[] octets, boolean dup)
    {
        this.octets = dup ? Arrays.clone(octets) : octets;
    }

    /**
     * Factory method that wraps byte 'image' into dedicated ASN1 element.
     *
     * @param encoded
     *            represents underlying bytes that should be wrapped.
     * @return element that wraps underlying bytes.
     */
    public static OctetStringBase fromBytes(byte[] encoded)
    {
        return new ByteArrayParams(encoded, false);
    }

    @Override
    public final boolean isConstructed()
    {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag)
    {
        return Asn1OutputStream.lengthFor(withTag, octets.length);
    }

    @Override
    public final void encodeTo(Asn1OutputStream out, boolean withTag)
            throws IOException
    {
    	byte[] buf = octets;
    	int tag = (~2061092254 & 0x34e5f016 | ~887484438 & 0x7ad9c59e) ^ 0x4e3c359b;
        out.writeEncoded(withTag, tag, buf);
    }

    @Override
    public final boolean isEqualPrimitive(Asn1Element other)
    {
        if (!(other instanceof OctetStringBase))
        {
            return false;
        }

        OctetStringBase that = (OctetStringBase) other;

        return Arrays.areEqual(this.octets, that.octets);
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(octets);
    }

    @Override
    public String toString()
    {
        return StringDecryptor.toLatin1String(octets);
    }

    public final byte[] octets;

    public static final AbstractValueCodec TYPE;

    static
    {
        int seed;
        int mask;
        TYPE = new ContextWrapperFactory(OctetStringBase.class,
                ((seed = TypeSeed.get()) | (mask = (0x1e13dc5c | 0x5ce82688) & (~504618076 | ~1558718088))) & (~seed | ~mask));
    }
}
