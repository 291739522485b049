/*
 * Reads an ASN.1 item from a LimitedInputStream. getInputStream requires bytes to remain, reads
 * one byte into lastRead, refuses positive values that are too large or have too few bytes after
 * them, and otherwise returns the same stream for the caller to continue from. getLength reports
 * that byte, so it is only meaningful after getInputStream. nextFrame hands everything left to
 * Asn1Node.fromBytes, and toASN1Primitive rewraps an IOException from it as ChainedStateException
 * with a prefix and the cause.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

public class StreamAsn1Reader implements ByteStreamable {
    /**
     * Holds the byte last read by getInputStream: 0 before any read, otherwise 0 to 255, or -1 at
     * end of stream under the InputStream contract.
     */
    public int lastRead = 0;
    public final LimitedInputStream source;

    @Override
    public int getLength() {
        return this.lastRead;
    }

    @Override
    public Asn1Element toASN1Primitive() {
        try {
            return nextFrame();
        } catch (IOException e) {
            // Each prefix character is lowered by twice the shift plus its index, so with shift 2,
            // index 3 is lowered by 7.
            int baseKey = (0x2c49c708 ^ 0x2ba69196) ^ 0x7ef34a6;
            short shift = (short) (baseKey ^ SeedProvider.get());

            // decodes the error message prefix
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharShifter shifter = CharShifter.of(codePoint);
                int code = shifter.toValue(codePoint);
                codes[index] = shifter.fromValue(code - (shift + shift + index));
                index++;
            }
            throw new ChainedStateException(new String(codes, 0, index) + e.getMessage(), e);
        }
    }

    public StreamAsn1Reader(LimitedInputStream src) {
        this.source = src;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        // remaining is read before the byte is consumed, so the later comparison with limit counts
        // that byte too.
        int length = this.source.remaining;
        // With nothing left, control skips to the end and throws IllegalStateException instead of
        // returning the stream.
        if (length >= 1) {
            this.lastRead = this.source.read();
            // Zero and -1 skip every check and the stream is returned; only positive bytes are
            // validated.
            if (this.lastRead > 0) {
                // limit varies with SeedGenerator2.getIntSeed(), so the minimum remaining count a
                // positive byte demands is not fixed here; fewer bytes left throws.
                int limit = SeedGenerator2.getIntSeed() ^ (~2088350002 & 0x3e824bf7 | ~1048726519 & 0x7c79b132);
                if (length < limit) {
                    int seed = SeedGenerator2.getIntSeed();
                    int stepKey = SeedOffset.get() ^ (0x1ec7c6eb ^ 0x5fd1d6f0);
                    short shift = (short) (SeedProvider.get() ^ (0x53a01684 ^ 0x115bba64) ^ seed);
                    short step = (short) (stepKey ^ SeedProvider.get());

                    // decodes the error message
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int code = shifter.toValue(codePoint);
                        // salt cycles through SeedTable.values by index, so with a four-entry
                        // table index 5 uses entry 1; each character is lowered by (index * step +
                        // shift) XOR salt.
                        short salt = SeedTable.values[index % SeedTable.values.length];
                        codes[index] = shifter.fromValue(code - ((index * step + shift) ^ salt));
                        index++;
                    }
                    throw new IllegalStateException(new String(codes, 0, index));
                }
                // A byte above 7 is refused even when enough bytes remain, so only values 1 to 7
                // pass the checks.
                if (this.lastRead > 7) {
                    short shift = (short) (SeedGenerator2.getIntSeed() ^ (0x3492327e ^ 0xcb6dc447));

                    // decodes the error message
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        int code = shifter.toValue(codePoint);
                        // Each character is lowered by three times the shift plus its index.
                        codes[index] = shifter.fromValue(code - (shift + shift + shift + index));
                        index++;
                    }
                    throw new IllegalStateException(new String(codes, 0, index));
                }
                if (0 != 0) {
                    String prefix = TextDecoder.decode("", (short) ((0x1c9daf04 ^ 0xe36253bc) ^ SeedSupplier.get()));
                    throw new IOException(prefix + this.lastRead);
                }
            }
            // The caller goes on reading from this same stream, just after the byte consumed
            // above.
            return this.source;
        }
        int baseKey = SeedBase.get();
        int stepKey = (0x1c232584 ^ 0x64944075) ^ SeedProvider.get();
        short shift = (short) (SeedSalt.get() ^ (baseKey ^ 0xf2d4e09));
        short step = (short) (stepKey ^ SeedSalt.get());

        // decodes the error message
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            int code = shifter.toValue(codePoint);
            // The step is added back after subtracting shift plus index: shift 5, step 2 at index
            // 1 gives a net change of -4.
            codes[index] = shifter.fromValue(code - (shift + index) + step);
            index++;
        }
        throw new IllegalStateException(new String(codes, 0, index));
    }

    @Override
    public Asn1Element nextFrame() throws IOException {
        // Unlike ReflectiveAsn1Stream.nextFrame, the bytes go through Asn1Node.fromBytes rather
        // than being wrapped raw in PrimitiveBytes.
        return Asn1Node.fromBytes(this.source.readAll());
    }
}
