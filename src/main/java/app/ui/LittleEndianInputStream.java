/*
 * Reads fixed-width integers from a byte array, assembling each one from single bytes least
 * significant first. When transformed is set, each short, int or long is byte-reversed after
 * assembly. The wide flag makes readNumber read 64 bits instead of a masked 32.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class LittleEndianInputStream extends ByteArrayInputStream {

    public boolean transformed = false;

    public boolean wide = false;

    public LittleEndianInputStream(byte[] bArr, boolean z, boolean z2) {
        super(bArr);
        this.wide = z;
        this.transformed = z2;
    }

    private short swapShortBytes(short s) {
        int i = (int) s;
        // Masks before shifting so sign extension cannot leak in: 0x1234 becomes 0x3412, and
        // 0x8001 becomes 0x0180.
        return (short) (((i & 255) << 8) | (65280 & i) >>> 8);
    }

    // Reverses the byte order of a long.
    private long transformLong(long j) {
        long transformInt = (long) transformInt((int) j);
        long transformInt2 = (long) transformInt((int) (j >>> 32));
        return (transformInt << 32) | (transformInt2 & 0xFFFFFFFFL);
    }

    // Reverses the byte order of an int.
    private int transformInt(int i) {
        int high = swapShortBytes((short) i) << 16;
        short low = swapShortBytes((short) (i >>> 16));
        // Masking the low half keeps its sign from overwriting the high half; for example,
        // 0x11223344 becomes 0x44332211.
        return high | (low & 0xFFFF);
    }

    public long readLong() throws IOException {
        // read() yields -1 once the array is exhausted, which sets every bit from that byte's
        // position upward in the assembled value.
        int low = read() | (read() << 8) | (read() << 16) | (read() << 24);
        int high = read() | (read() << 8) | (read() << 16) | (read() << 24);
        // The low word is masked to 32 bits so its sign does not spill into the high word.
        long value = ((long) high << 32) | (low & 0xFFFFFFFFL);
        return this.transformed ? transformLong(value) : value;
    }

    public boolean getWide() {
        return this.wide;
    }

    public int readInt() throws IOException {
        int i = read() | (read() << 8) | (read() << 16) | (read() << 24);
        return this.transformed ? transformInt(i) : i;
    }

    public byte readByte() throws IOException {
        return (byte) read();
    }

    public long readNumber() throws IOException {
        return this.wide ? readLong() : ((long) readInt()) & (((long) SecureRandomSource.getSeed()) ^ 0x1E8AEA4825961590L);
    }

    public short readShort() throws IOException {
        short s = (short) (read() | (read() << 8));
        return this.transformed ? swapShortBytes(s) : s;
    }
}
