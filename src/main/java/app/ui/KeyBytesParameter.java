/*
 * Wraps a private key of fixed byte length for BouncyCastle. The one-argument constructor rejects
 * an array of the wrong length with IllegalArgumentException, then a fixed-size run of bytes is
 * copied into a new array that the instance owns.
 */
package app.ui;

import bc.org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class KeyBytesParameter extends AsymmetricKeyParameter
{
    public final byte[] keyBytes;

    public KeyBytesParameter(byte[] keyBytes)
    {
        // The check is a static call inside the this(...) argument because Java requires the
        // delegating call to come first; a null array throws NullPointerException there.
        this(requireLength(keyBytes), 0);
    }

    private static byte[] requireLength(byte[] keyBytes)
    {
        if (keyBytes.length != (~1562019191 & 0x5d1a8557 | ~1562019159 & 0x5d1a8577))
        {
            int base = (0x2ef3cbf9 | 0x6264a011) & (~787729401 | ~1650761745);
            int startKey = (base | 0x4c970553) & (~base | ~1284965715);
            int shiftBase = 0x5ec3ae0f ^ 0x54e1dfe8;
            int shiftKey = ~170017279 & shiftBase | ~shiftBase & 0xa2241ff;
            int startSeed = RandomSource2.nextIntSeeded();
            short start = (short) (~startKey & startSeed | ~startSeed & startKey);
            int shiftSeed = RandomSource2.nextIntSeeded();
            short shift = (short) (~shiftKey & shiftSeed | ~shiftSeed & shiftKey);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasMore())
            {
                int current = cursor.nextChar();
                Codec codec = Codec.forIndex(current);
                int value = codec.width(current);
                chars[index] = codec.offset(start + index + value + shift);
                index++;
            }
            String message = new String(chars, 0, index);
            throw new IllegalArgumentException(message);
        }
        return keyBytes;
    }

    public KeyBytesParameter(byte[] keyBytes, int keyOff)
    {
        // Passing true marks the parameter as private in AsymmetricKeyParameter.
        super(true);
        int length = (0x65f6e9af | 0x65f6e98f) & (~1710680495 | ~1710680463);
        this.keyBytes = new byte[length];
        // The copy goes into a fresh array, so later writes to the caller's array do not reach
        // keyBytes; if keyOff plus the fixed length runs past the source,
        // IndexOutOfBoundsException is thrown.
        System.arraycopy(keyBytes, keyOff, this.keyBytes, 0, length);
    }
}
