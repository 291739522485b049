/*
 * Holds a fixed-size raw key as an asymmetric key parameter flagged private through super(true).
 * One constructor checks the whole blob's length before copying. The other copies the same number
 * of bytes starting at a given offset. A static helper reads a 4-byte value from a buffer and
 * masks it.
 */
package app.ui;

import bc.org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import java.nio.ByteBuffer;

public final class RawKeyParameter2 extends AsymmetricKeyParameter {
    public final byte[] keyBytes;

    public RawKeyParameter2(byte[] keyBlob) {
        super(true);
        int seed = PseudoRandom.nextInt();
        // The expected length is derived from a constant and a runtime seed; a blob of any other
        // length throws IllegalArgumentException.
        if (keyBlob.length != (~1123810047 & seed | ~seed & 0x42fbfaff)) {
            // Builds the error message from its encoded form.
            int mask = 0x3bdb2cba ^ 0xc424eda9;
            int offsetMask = (0x6f019d5b | 0x49e02ab2) & (~1862376795 | ~1239427762);
            int contextKey = SecurityContext.nextInt();
            short shift = (short) ((contextKey | mask) & (~contextKey | ~mask));
            short offset = (short) (SecurityContext.nextInt() ^ (~-652317009 & offsetMask | ~offsetMask & 0xd91e6eaf));
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                // This loop makes sum equal to shift + index by carry addition; for example, shift
                // 3 and index 5 step through 6, 4 and 0, and end at 8.
                int sum = shift;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codePoints[index] = codec.encode(decoded - sum - offset);
                index++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, index));
        }
        int mask = (0x78db8d0b | 0x19fe4ebe) & (~2027654411 | ~436096702);
        int size = ~1629864845 & mask | ~mask & 0x6125c38d;
        // The copy length comes from constants alone, so every instance holds an array of the same
        // size.
        this.keyBytes = new byte[size];
        System.arraycopy(keyBlob, 0, this.keyBytes, 0, size);
    }

    /**
     * This constructor has no length check: the blob must hold size bytes from keyBlobPos onward,
     * or System.arraycopy throws IndexOutOfBoundsException.
     */
    public RawKeyParameter2(byte[] keyBlob, int keyBlobPos) {
        super(true);
        int mask = (0x78db8d0b | 0x19fe4ebe) & (~2027654411 | ~436096702);
        int size = ~1629864845 & mask | ~mask & 0x6125c38d;
        this.keyBytes = new byte[size];
        System.arraycopy(keyBlob, keyBlobPos, this.keyBytes, 0, size);
    }

    public static long readUnsignedInt(ByteBuffer buffer, int offset) {
        // The absolute getInt leaves the buffer's position unchanged, and the int is sign-extended
        // into the long.
        long value = buffer.getInt(offset);
        long seed = SeedState.getLongStateKey();
        // Because -1L - a equals ~a, the expression reduces to value & k, where k mixes a constant
        // with a seed-derived long.
        return -1L - (-1L - value | -1L - (~8897818712136070085L & seed | ~seed & 0x7b7b66f9dcb1b3c5L));
    }
}
