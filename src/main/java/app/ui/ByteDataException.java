/*
 * Exception carrying an integer status from ErrorStatus plus an optional byte payload that is
 * copied when stored and copied again on each read.
 */
package app.ui;

public class ByteDataException extends ErrorStatus {
    public byte[] data;

    public ByteDataException(int i) {
        super(i);
    }

    /**
     * Keeps its own copy of bArr, so later changes to the caller's array do not reach the stored
     * data.
     */
    public ByteDataException(int i, byte[] bArr) {
        super(i);
        this.data = ByteArrayUtils.copyOf(bArr);
    }

    public ByteDataException(int i, Throwable th) {
        super(i, th);
    }

    /**
     * Returns a fresh copy, so callers cannot change the stored bytes through the result.
     */
    public byte[] getData() {
        return ByteArrayUtils.copyOf(this.data);
    }
}
