package app.ui;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream facilitating lookahead characters.
 */
public class LookaheadInputStream extends WrappedInput {

    /*
     * Lookahead buffers.
     */
    public int bufferedFirst;
    public int bufferedSecond;

    /*
     * True if the end of input was reached.
     */
    public boolean endReached = false;

    /*
     * If set, two zero bytes mark the end of input and block reads go to the wrapped stream.
     */
    public boolean enabled = true;

    /**
     * Creates a new lookahead input stream with internal buffer.
     * 
     * @param in   The wrapped input stream
     * @param size The size of the internal buffer.
     * @throws IOException If input error occurs.
     * 
     * @throws EOFException If stream contains less than 2 bytes.
     */
    public LookaheadInputStream(InputStream in, int size) throws IOException {
        super(in, size);

        bufferedFirst = in.read();
        bufferedSecond = in.read();

        if (bufferedSecond < 0) {
            throw new EOFException();
        }
        checkEndReached();
    }

    /**
     * Reads up to {@code len} bytes into the {@code s}, the first two taken from the lookahead buffers.
     * 
     * @param s     The destination byte string.
     * @param begin The offset into the {@code s}.
     * @param len   The number of bytes to read.
     * 
     * @return Number of bytes read into the {@code s}.
     * @throws IOException When error occurs performing the operation.
     */
    @Override
    public int read(byte[] s, int begin, int len) throws IOException {
        if (enabled || len < 3) {
            return super.read(s, begin, len);
        } else {
            if (endReached) {
                return StreamKey.value() ^ 0xbd040538;
            }
            int readBytes = input.read(s, begin + 2, len - 2);
            if (readBytes < 0) {
                throw new EOFException();
            }
            s[begin] = (byte) bufferedFirst;
            s[begin + 1] = (byte) bufferedSecond;

            bufferedFirst = input.read();
            bufferedSecond = input.read();

            if (bufferedSecond < 0) {
                throw new EOFException();
            }
            return readBytes + 2;
        }
    }

    /**
     * Sets the flag of the {@code LookaheadInputStream}.
     * @param enabled The new value of the flag.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        checkEndReached();
    }

    /**
     * Test if end is reached. If so, sets the flag in the wrapped stream.
     * @return If the end is reached.
     */
    private boolean checkEndReached() {
        if (!endReached && enabled && bufferedFirst == 0 && bufferedSecond == 0) {
            setWrappedFlag(endReached = true);
        }
        return endReached;
    }

    @Override
    public int read() throws IOException {
        if (checkEndReached()) {
            return -1;
        } else {
            int returnedByte = input.read();
            if (returnedByte < 0) {
                throw new EOFException();
            } else {
                int previousByte = bufferedFirst;
                bufferedFirst = bufferedSecond;
                bufferedSecond = returnedByte;

                return previousByte;
            }
        }
    }
}
