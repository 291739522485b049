/*
 * Wraps a byte array as a map or sort key whose equality, hash and ordering all follow the array
 * contents rather than its identity. The array is stored by reference, so changing it after the
 * key is built changes the key's hash and order.
 */
package app.ui;

import java.util.Arrays;

public class ByteKey implements Comparable
{
    public final byte[] bytes;
    public static int BUFFER_SIZE = 8*1024;

    public ByteKey(byte[] bytes)
    {
        this.bytes = bytes;
    }

    // convert this key to string representation
    @Override
    public String toString()
    {
        // Capacity is sized at two characters per input byte, and each byte is appended through
        // the same format string.
        StringBuilder buf = new StringBuilder(2*bytes.length);
        for (byte b : bytes)
        {
            buf.append(String.format(StringDecoder.decode("", (short) (0x53f5 ^ SeedGenerator2.getIntSeed())), b));
        }
        return buf.toString();
    }

    @Override
    public boolean equals(Object o)
    {
        // Compares contents element by element, matching hashCode below, so two keys built from
        // distinct arrays with equal bytes collide in hashed collections.
        return Arrays.equals(bytes, ((ByteKey) o).bytes);
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(bytes);
    }

    // compare this key with other
    @Override
    public int compareTo(Object o)
    {
        return compareData((ByteKey) o);
    }

    // compare two keys
    public int compareData(ByteKey o)
    {
        // Length decides first, so a shorter key always sorts before a longer one, whatever its
        // bytes; for example {1} versus {1,2} gives -1.
        int diff = this.bytes.length - o.bytes.length;
        if (diff != 0)
            return diff;

        for (int i = 0;  i < this.bytes.length;  i++)
        {
            // Bytes are compared as signed values, so (byte)0x80 against 0x01 gives -128 - 1 =
            // -129, placing high bytes before low ones.
            diff = this.bytes[i] - o.bytes[i];
            if (diff != 0)
                return diff;
        }

        return 0;
    }
}
