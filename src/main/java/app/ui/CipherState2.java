/*
 * Holds byte arrays for one cipher use: callers assign nonce and salt, and the constructor
 * allocates block and buffer once, with lengths from constant and seed expressions.
 */
package app.ui;

public class CipherState2 {

    public byte[] nonce;
    public byte[] salt;
    public final byte[] block;
    public final byte[] buffer;

    public CipherState2() {
        this.block = new byte[0x5570da28 ^ 0x5570da38];
        this.buffer = new byte[SeedGenerator2.getIntSeed() ^ 0x234e4c39];
    }
}
