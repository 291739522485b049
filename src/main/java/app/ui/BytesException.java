/*
 * Extends PacketException with a byte payload that passes through ByteArrayUtils.copyOf both when
 * it is stored and when it is read back.
 */
package app.ui;

public class BytesException extends PacketException {
    public byte[] data;

    public BytesException(int i) {
        super(i);
    }

    public void setData(byte[] bytes) {
        this.data = ByteArrayUtils.copyOf(bytes);
    }

    public byte[] getData() {
        return ByteArrayUtils.copyOf(this.data);
    }

    public BytesException(int i, Throwable cause) {
        super(i, cause);
    }

    public BytesException(int i, int i2, byte[] bytes, int i3) {
        super(i, i2, bytes, i3);
    }
}
