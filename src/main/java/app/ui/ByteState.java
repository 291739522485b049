/*
 * Holds a dirty flag, a count byte, a flags byte and three byte arrays whose lengths are computed
 * from XOR-style constant expressions. inBuffer and outBuffer always get the same length.
 */
package app.ui;

public class ByteState {
    public boolean dirty;
    public byte count;
    public byte flags;
    public final byte[] buffer;
    public final byte[] inBuffer;
    public final byte[] outBuffer;

    public ByteState() {
        int bufferMask = 0x2ca87895 ^ 0x2867b8cd;
        buffer = new byte[(bufferMask | 0x4cfc05c) & (~bufferMask | ~80724060)];
        int mask = ~648647414 & 0x3767ee1d | ~929558045 & 0x26a992f6;
        int size = (mask | 0x11ce7cfb) & (~mask | ~298745083);
        inBuffer = new byte[size];
        outBuffer = new byte[size];
    }
}
