/*
 * Passes a numeric code, an optional cause, or a stream id, payload and type up to
 * PacketException, and adds name and detail strings that only the last constructor sets.
 */
package app.ui;

public class CodedException3
    extends PacketException
{

    public String name;
    public String detail;

    public CodedException3(int code)
    {
        super(code);
    }

    public CodedException3(int code, Throwable t) {
        super(code, t);
    }

    public CodedException3(int code, int recvStreamId, byte[] payload,
            int type, String name, String detail) {
        super(code, recvStreamId, payload, type);
        this.name = name;
        this.detail = detail;
    }

    public String getDetail() { return this.detail; }
}
