/*
 * Mutable state holder with public byte counters, boolean flags and fixed-size working arrays, and
 * no methods, so callers read and write every field directly. The four-byte buffer and the eight
 * sixteen-byte arrays are allocated once per instance and never resized here.
 */
package app.ui;

public class CipherState {
    public byte bitCount;
    public byte blockSize;
    public byte classByte;
    public byte countByte;
    public byte flagsByte;
    public byte lengthByte;
    public byte rounds;
    public byte shiftByte;
    public byte tagByte;
    /**
     * The arrays are handed out by reference, so any caller writing into them changes this shared
     * state.
     */
    public byte[] buffer = new byte[4];
    public byte[] keyA = new byte[16];
    public byte[] keyB = new byte[16];
    public byte[] ivA = new byte[16];
    public byte[] ivB = new byte[16];
    public byte[] tempA = new byte[16];
    public byte[] tempB = new byte[16];
    public byte[] tempC = new byte[16];
    public byte[] tempD = new byte[16];
    public boolean isConstructed = false;
    public boolean isDone = false;
    public boolean isPrivate = false;
    public boolean isTagged = false;
}
