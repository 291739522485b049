/*
 * Reads the contents of consecutive objects from an Asn1StreamParser as one continuous byte
 * stream. Each object must be a StreamSource2, and its openStream result is drained before the
 * next object is fetched. Both read methods share currentStream and the started flag. started
 * becomes false once the first stream is opened. After the parser runs dry, currentStream is null
 * and started is false, so later reads return -1 without asking the parser again.
 */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

public class ChainedInputStream extends InputStream {
    public InputStream currentStream;
    public boolean started = true;
    public final Asn1StreamParser source;

    public ChainedInputStream(Asn1StreamParser parser) {
        this.source = parser;
    }

    /**
     * Returns null when the parser has no more objects. Any other object type ends the read with
     * an IOException; its message is built character by character with a key-dependent shift and
     * then followed by the object's class.
     */
    private StreamSource2 nextStream() throws IOException {
        ASN1Convertible obj = source.readObject();
        if (obj == null) return null;
        if (obj instanceof StreamSource2) {
            return (StreamSource2) obj;
        }
        short s = (short) (KeySource.value() ^ 0xFFFFFF4D);
        StringBuilder sb = new StringBuilder();
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.of(ch);
            sb.appendCodePoint(codec.fromCode(codec.toCode(ch) - (index ^ s)));
            index++;
        }
        throw new IOException(sb.toString() + obj.getClass());
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (currentStream == null) {
            if (!started) return -1;
            StreamSource2 s = nextStream();
            if (s == null) return -1;
            started = false;
            currentStream = s.openStream();
        }

        int totalRead = 0;
        // Keeps filling b until len bytes are read or the chain ends. A stream that reaches end of
        // data is replaced by the next one, so one call can span several source streams.
        for (;;) {
            int numRead = currentStream.read(b, off + totalRead, len - totalRead);
            if (numRead >= 0) {
                totalRead += numRead;
                if (totalRead == len) return totalRead;
            } else {
                StreamSource2 s = nextStream();
                if (s == null) {
                    currentStream = null;
                    // Bytes already copied are still returned, and -1 means nothing was read in
                    // this call: 0 bytes gives -1, while 5 bytes gives 5.
                    return totalRead < 1 ? -1 : totalRead;
                }
                currentStream = s.openStream();
            }
        }
    }

    @Override
    public int read() throws IOException {
        if (currentStream == null) {
            if (!started) return -1;
            StreamSource2 s = nextStream();
            if (s == null) return -1;
            started = false;
            currentStream = s.openStream();
        }

        // Skips over streams that are already at their end until a byte is found or the parser
        // runs out.
        for (;;) {
            int b = currentStream.read();
            if (b >= 0) return b;
            StreamSource2 s = nextStream();
            if (s == null) {
                currentStream = null;
                return -1;
            }
            currentStream = s.openStream();
        }
    }
}
