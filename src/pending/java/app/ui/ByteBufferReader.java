package app.ui;

import java.nio.ByteBuffer;

public class ByteBufferReader {
    public static long readLongAtOffset(ByteBuffer buf) {
        ByteOrderChecks.requireLittleEndian(buf);
        // Reads the unsigned 32-bit value 12 bytes past the position, widened to long.
        return ByteBufferInts.readUnsignedInt(buf, buf.position() + 12);
    }
}
