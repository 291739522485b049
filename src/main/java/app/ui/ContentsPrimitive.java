/*
 * Wraps a byte array as a primitive, non-constructed element. Its length and encoding come
 * straight from the stored bytes, equality and hash compare the bytes by value, and toString reads
 * them as Latin-1 text.
 */
package app.ui;

import bc.org.bouncycastle.util.Arrays;

import java.io.IOException;

public abstract class ContentsPrimitive extends Asn1Element
{

    /**
     * Shared static type descriptor, built once when the class loads.
     */
    public static final AbstractValueCodec asnType;

    static
    {
        int mask = (0x3197ee65 | 0x3c30b618) & (~832040549 | ~1009825304);
        asnType = new ResultRowMapper(ContentsPrimitive.class, ~229070959 & mask | ~mask & 0xda7586f);
    }

    public final byte[] contents;

    @Override
    public final boolean isConstructed()
    {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag)
    {
        // The length depends only on the byte count, with or without the tag and length header as
        // withTag says.
        return Asn1OutputStream.lengthFor(withTag, contents.length);
    }

    @Override
    public final void encodeTo(Asn1OutputStream stream, boolean withTag) throws IOException
    {
        stream.writeEncoded(withTag, 0x52c1cd8b ^ 0x41101503 ^ 0x13d1d89a, contents);
    }

    @Override
    public final boolean isEqualPrimitive(Asn1Element other)
    {
        if (!(other instanceof ContentsPrimitive))
        {
            return false;
        }

        ContentsPrimitive that = (ContentsPrimitive)other;

        // Compares by content, so any two ContentsPrimitive instances with equal bytes are equal.
        return Arrays.areEqual(this.contents, that.contents);
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(contents);
    }

    /**
     * Returns the contents decoded as a string.
     *
     * @return the string's contents.
     */
    @Override
    public String toString()
    {
        return StringDecryptor.toLatin1String(contents);
    }

    public ContentsPrimitive(byte[] string, boolean clone)
    {
        // With clone false the caller's array is kept, so later changes to it show in this
        // element.
        this.contents = clone ? Arrays.clone(string) : string;
    }

    public static ContentsPrimitive fromContents(byte[] contents)
    {
        return new EncodedBytes(contents, false);
    }
}
