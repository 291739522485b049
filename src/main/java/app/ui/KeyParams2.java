/*
 * Holds a private key's raw bytes as a BouncyCastle asymmetric key parameter, marked private by
 * super(true). The one-argument constructor checks the length and copies from offset zero. The
 * two-argument constructor copies a fixed count from a given offset. matchesLength is a separate
 * static length test.
 */
package app.ui;

import bc.org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class KeyParams2 extends AsymmetricKeyParameter {
    public final byte[] keyBytes;

    public KeyParams2(byte[] keyBytes) {
        this(validateLength(keyBytes), 0);
    }

    public KeyParams2(byte[] keyBytes, int offset) {
        super(true);
        // The copy length comes from SeedGenerator at run time, not from the input.
        // System.arraycopy throws IndexOutOfBoundsException when offset plus that length exceeds
        // the source.
        this.keyBytes = new byte[SeedGenerator.getSeedInt() ^ 0xfaf7fd1b];
        System.arraycopy(keyBytes, offset, this.keyBytes, 0, this.keyBytes.length);
    }

    // Only 57-byte keys are accepted; the error message is decoded on failure.
    private static byte[] validateLength(byte[] keyBytes) {
        if (keyBytes.length != 57) {
            // The message text is rebuilt only on failure, by shifting each character down by
            // twice the key plus its position.
            int mask = SecureRandomSource.getSeedInt() ^ 0xda69c202;
            short key = (short) (mask ^ SeedState.getStateKey());
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[count] = codec.fromCode(codec.toCode(ch) - (key + key + count));
                count++;
            }
            throw new IllegalArgumentException(new String(codes, 0, count));
        }
        return keyBytes;
    }

    public static boolean matchesLength(int length) {
        // The loop runs for i = 0, 4, 8 while i is below the last digit of length. For 7, i takes
        // 0 and 4, and the result is true only if 7 equals Defaults11.EMPTY's length. A length
        // ending in 0, or a negative length, skips the loop and returns false.
        for (int i = 0; i < length % 10; i += 4) {
            if (i == length || length == Defaults11.EMPTY.length()) {
                return true;
            }
        }
        return false;
    }
}
