/*
 * Packs length bytes from offset into an int, big-endian, with each byte read unsigned; {0x01,
 * 0x02} gives 0x0102.
 */
package app.ui;

public class BytePacker {
    public static int packBytes(byte[] bytes,
                                int offset,
                                int length) {
        int result = 0;
        for (int b = offset; b < offset + length; b += 1) {
            result +=
                ((((int)bytes[b]) + 256) % 256) << (8 * (length - b + offset - 1));
        }
        return result;
    }
}
