package app.ui;

import java.math.BigInteger;

/**
 * Pads or truncates a BigInteger to a fixed byte length.
 *
 * Truncation drops leading bytes; it is not checked whether that is safe.
 */
public class BigIntegerPadder {
    /**
     * Normalizes the value to the requested byte length.
     *
     * Edge cases:
     * - If {@code desiredLength} is zero, the result is an empty array.
     *
     * @param value         source integer to adjust
     * @param desiredLength target byte length
     * @return byte array of exactly {@code desiredLength} bytes (left-padded or truncated)
     */
    public byte[] toFixedLength(BigInteger value, int desiredLength) {
        byte[] bytes = value.toByteArray();

        if (desiredLength < bytes.length) {
            // truncate the beginning of the array
            byte[] tmp = new byte[desiredLength];
            System.arraycopy(bytes, bytes.length - desiredLength, tmp, 0, desiredLength);
            bytes = tmp;
        } else if (desiredLength > bytes.length) {
            // pad the beginning of the array with zeros
            byte[] tmp = new byte[desiredLength];
            System.arraycopy(bytes, 0, tmp, (desiredLength - bytes.length), bytes.length);
            bytes = tmp;
        }

        return bytes;
    }
}
