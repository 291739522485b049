/*
 * Extends PacketException with a second byte payload, stored and returned through
 * ByteArrayUtils.copyOf.
 */
package app.ui;

public class PayloadException extends PacketException {
    public byte[] payload2;

    public PayloadException(int reason) {
        super(reason);
    }

    public PayloadException(int reason, Throwable cause) {
        super(reason, cause);
    }

    /**
     * Only this constructor sets payload2; with the first two, it stays null.
     */
    public PayloadException(int arg1, int code1, byte[] payload1, int code2, byte[] payload2) {
        super(arg1, code1, payload1, code2);
        this.payload2 = ByteArrayUtils.copyOf(payload2);
    }

    public byte[] getPayload2() {
        return ByteArrayUtils.copyOf(payload2);
    }
}
