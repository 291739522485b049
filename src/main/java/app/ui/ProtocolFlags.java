package app.ui;

/**
 * Plain mutable record of twenty-six boolean flags, five long values and a byte buffer, with no
 * behaviour of its own; callers read and write the fields directly.
 */
public final class ProtocolFlags {
	public boolean flag1;
	public boolean flag2;
	public boolean flag3;
	public boolean flag4;
	public long value1;
	public boolean flag5;
	public boolean flag6;
	public boolean flag7;
	public long value2;
	public boolean flag8;
	public boolean flag9;
	public boolean flag10;
	public long value3;
	public boolean flag11;
	public boolean flag12;
	public boolean flag13;
	public boolean flag14;
	public boolean flag15;
	public boolean flag16;
	public boolean flag17;
	public boolean flag18;
	public long value4;
	public boolean flag19;
	public boolean flag20;
	public boolean flag21;
	public long value5;
	public boolean flag22;
	public boolean flag23;
	public boolean flag24;
	public boolean flag25;
	public boolean flag26;
	/**
	 * The buffer length comes from a constant expression fixed at construction; the array
	 * reference is final, but its bytes can still be changed.
	 */
	public final byte[] buffer = new byte[(0x4c68af75 | 0x4c68af71) & (~0x4c68af75 | ~0x4c68af71)];
}
