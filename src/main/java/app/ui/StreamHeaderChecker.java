package app.ui;

import java.io.IOException;

/**
 * Checks the four-byte ELF magic (0x7f 'E' 'L' 'F') at the stream's position and leaves the stream after it.
 */
public final class StreamHeaderChecker {
    public static boolean hasValidHeader(LittleEndianInputStream2 source) throws IOException {
        return source.read() == 0x7f && source.read() == 'E' && source.read() == 'L' && source.read() == 'F';
    }
}
