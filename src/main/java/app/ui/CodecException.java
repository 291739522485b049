/*
 * Packet exception that can also carry a text detail; only the five-argument constructor sets
 * detail, and the other two leave it null.
 */
package app.ui;

public class CodecException extends PacketException {
    public String detail;

    public CodecException(int failureCode) {
        super(failureCode);
    }

    public CodecException(int failureCode, Throwable throwable) {
        super(failureCode, throwable);
    }

    public CodecException(int index, int length, byte[] message, int offset, String detail) {
        super(index, length, message, offset);
        this.detail = detail;
    }
}
