/*
 * Writes an int into four consecutive bytes in little-endian order, so 0x11223344 at offset 0
 * becomes 44 33 22 11; the buffer needs at least offset + 4 bytes.
 */
package app.ui;

public abstract class ByteUtils2 {
	public static void writeIntLE(int value, byte[] buffer, int offset) {
		// (offset & 1) + (1 | offset) is offset + 1; offset 5 gives 1 + 5 = 6.
		int second = (offset & 1) + (1 | offset);
		buffer[offset] = (byte) value;
		int carry = 2;
		int third = offset;
		// adds 2 to the offset through carry propagation
		while (carry != 0) {
			// Offset 5 with carry 2 gives sum 7 and carry (5 & 2) << 1 = 0, so third ends at 7.
			int sum = third ^ carry;
			carry = (third & carry) << 1;
			third = sum;
		}
		buffer[second] = (byte) (value >>> 8);
		buffer[third] = (byte) (value >>> 16);
		buffer[offset + 3] = (byte) (value >>> 24);
	}
}
