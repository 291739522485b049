/*
 * Requires little-endian order, then reads via RawKeyParameter2.readUnsignedInt twelve bytes past
 * the current position.
 */
package app.ui;

import java.nio.ByteBuffer;

public class ByteBufferReader {
    public static long readLongAtOffset(ByteBuffer buf) {
        StatusChecksKtKt.requireLittleEndian(buf);
        return RawKeyParameter2.readUnsignedInt(buf, buf.position() + 12);
    }
}
