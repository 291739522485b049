/*
 * Mutable record of session fields; the constructor sizes both byte buffers and creates the flag
 * holder, and every other field starts at Java defaults.
 */
package app.ui;

public final class SessionBuffer {
    public String text;
    public int size;
    public byte[] keyBytes;
    public int offset;
    public long deadline;
    public byte[] workBytes;
    public int count;
    public long timestamp;
    public byte kind;
    public byte mode;
    public byte flags;
    public boolean enabled;
    public boolean active;
    public boolean closed;
    public boolean ready;
    public ProtocolFlags state;

    public SessionBuffer() {
        int seed = SecureRandomSource.getSeedInt();
        // seed XOR a constant gives one length shared by keyBytes and workBytes.
        int seedInt = (seed | 0xda69ea67) & (~seed | ~0xda69ea67);
        this.keyBytes = new byte[seedInt];
        this.workBytes = new byte[seedInt];
        this.state = new ProtocolFlags();
    }
}
