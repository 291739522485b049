/*
 * An error status that carries a packet payload, a numeric code and an offset. Only the three- and
 * four-argument constructors set these fields, and the three-argument form fixes offset at 0.
 */
package app.ui;

public class PacketException extends ErrorStatus {

	public byte[] payload;
	public int code;
	public int offset;

	public PacketException(int ordinal) {
		super(ordinal);
	}

	/**
	 * Stores the given array itself, whereas the four-argument constructor passes it through
	 * ByteArrayUtils.copyOf first.
	 */
	public void setPayload(byte[] p) {
		this.payload = p;
	}

	public byte[] getPayload() {
		return ByteArrayUtils.copyOf(payload);
	}

	public int getCode() {
		return code;
	}

	public PacketException(int ordinal, Throwable cause) {
		super(ordinal, cause);
	}

	public PacketException(int ordinal, int code, byte[] payload) {
		this(ordinal, code, payload, 0);
	}

	public PacketException(int ordinal, int code, byte[] payload, int offset) {
		super(ordinal);
		this.code = code;
		this.payload = ByteArrayUtils.copyOf(payload);
		this.offset = offset;
	}
}
