/*
 * Key that pairs a private copy of a byte array with an offset, compared and hashed by offset and
 * bytes.
 */
package app.ui;

import bc.org.bouncycastle.util.Arrays;

public class ByteArrayKey2

{
    public byte[] bytes;
    public int offset;
    public int length;

    public ByteArrayKey2(byte[] bytes, int offset)
    {
        this(bytes, offset, SeedGenerator.getSeedInt() ^ 0x50802dd);
    }

    public ByteArrayKey2(byte[] bytes, int offset, int length)
    {
        // Because the array is copied, later changes to the caller's array cannot alter equals or
        // hashCode of a stored key.
        this.bytes = Arrays.clone(bytes);
        this.offset = offset;
        this.length = length;
    }


    @Override
    public boolean equals(Object o)

    {
        if (!(o instanceof ByteArrayKey2))
        {
            return false;
        }
        ByteArrayKey2 other = (ByteArrayKey2)o;
        // length is never compared or hashed, so keys that differ only in length are equal.
        if (other.offset != offset)
        {
            return false;
        }
        return Arrays.areEqual(bytes, other.bytes);
    }

    @Override
    public int hashCode()
    {
        return offset ^ Arrays.hashCode(bytes);
    }
}
