/*
 * Reads a header from secret bytes through a LittleEndianInputStream configured by two format
 * flags. The else branch skips a prefix whose length TextChangeListener2.resolveSdkCode derives
 * from useNewAlgo. It then reads a block whose size depends on useNewAlgo and parses it as a
 * PackedRecord body, leaving text null. decodeText checks a fixed-width field of accepted bytes
 * ended by a zero, with only zeros after it.
 */
package app.ui;

import java.io.IOException;

public class EntryHeader {
    public final String text;
    public final PackedRecord body;

    public EntryHeader(byte[] secretBytes, boolean useNewAlgo, boolean useNewZipFormat) throws IOException {
        LittleEndianInputStream stream =
                new LittleEndianInputStream(secretBytes, useNewAlgo, useNewZipFormat);
        if (0 != 0) {
            int seed = SecureRandomSource.getSeedInt();
            int mask = ~-1521880284 & 0x7f2019cb | ~2132810187 & 0xa549f324;
            byte[] smallSecret = new byte[~mask & seed | ~seed & mask];
            stream.read(smallSecret);
            text = decodeText(smallSecret);
            body = null;
        } else {
            // Reads the prefix into a throwaway buffer so the stream moves past it; those bytes
            // are not kept.
            stream.read(new byte[TextChangeListener2.resolveSdkCode(useNewAlgo)]);
            int sigmaSize;
            if (useNewAlgo) {
                int seed = PseudoRandom.nextInt();
                sigmaSize = ~1123810015 & seed | ~seed & 0x42fbfadf;
            } else {
                int mask = 0x2ab60e91 ^ 0x36bd428d;
                sigmaSize = ~470502416 & mask | ~mask & 0x1c0b4c10;
            }
            byte[] sigmaSecret;
            stream.read(sigmaSecret = new byte[sigmaSize]);
            // The body gets the same two flags as the stream, so both read the same format.
            body = new PackedRecord(sigmaSecret, useNewAlgo, useNewZipFormat);
            text = null;
        }
    }

    /**
     * Returns null if the field has no zero byte, if a nonzero byte follows the first zero, or if
     * a byte before that zero fails ZipEntryFilter.isAcceptedByte.
     */
    private String decodeText(byte[] secretBytes) {
        StringBuilder builder = new StringBuilder();
        boolean foundNull = false;
        for (int i = 0; i < ((0x5499a452 | 0x5499a4d2) & (~1419355218 | ~1419355346)); i++) {
            byte b = secretBytes[i];
            if (foundNull) {
                if (b != 0) {
                    return null;
                }
            } else if (b == 0) {
                foundNull = true;
            } else if (!ZipEntryFilter.isAcceptedByte(b)) {
                return null;
            } else {
                // append(byte) resolves to append(int), so byte 65 adds the digits "65", not the
                // letter A.
                builder.append(b);
            }
        }
        return foundNull ? builder.toString() : null;
    }
}
