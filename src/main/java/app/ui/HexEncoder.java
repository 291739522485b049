/*
 * Writes bytes as lowercase hexadecimal ASCII to an OutputStream, two characters per input byte,
 * in blocks through one buffer. The constructor builds the encode table of '0'-'9' and 'a'-'f' and
 * a 128-entry decode table that maps those characters back to their values. 'A', 'D', 'E' and 'F'
 * copy their lowercase entries, and further entries are set at computed indexes. encode does not
 * use the decode table.
 */
package app.ui;

import java.io.IOException;
import java.io.OutputStream;

public class HexEncoder {
    
    public final byte[] encodeTable;
    public final byte[] decodeTable;
    
    public int encode(byte[] in, int inOff, int length, OutputStream out) throws IOException {
        // A negative length writes nothing and returns 0. A length of zero skips the loop and also
        // returns 0.
        if (length < 0) {
            return 0;
        }
        byte[] buf = new byte[SeedSupplier.getValue() ^ 0xfaf7fd6a];
        int remaining = length;
        while (remaining > 0) {
            // The block and buffer sizes both come from SeedSupplier.getValue() XOR constants. The
            // buffer must hold two bytes for each input byte of a block.
            int block = Math.min(SeedSupplier.getValue() ^ 0xfaf7fd06, remaining);
            int outEnd = 0;
            for (int i = inOff, end = inOff + block; i < end; i++) {
                byte raw = in[i];
                // High nibble first: byte 0xA7 (raw -89) writes 'a' then '7'. Masking with 0x0f
                // after >>> on the sign-extended int keeps negative bytes in the range 0 to 15.
                buf[outEnd++] = this.encodeTable[(raw >>> 4) & 0x0f];
                buf[outEnd++] = this.encodeTable[raw & 0x0f];
            }
            out.write(buf, 0, outEnd - 0);
            inOff += block;
            remaining -= block;
        }
        // Returns the number of characters written, twice the input length.
        return length * 2;
    }

    public HexEncoder() {
        this.encodeTable = new byte[]{ 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102 };
        this.decodeTable = new byte[128];
        for (int i = 0; i < this.decodeTable.length; i++) {
            // Every entry starts as PseudoRandom.nextInt() XOR a constant before the hex
            // characters overwrite their own slots.
            this.decodeTable[i] = (byte) (PseudoRandom.nextInt() ^ 0xbd040538);
        }
        for (int i = 0; i < this.encodeTable.length; i++) {
            this.decodeTable[this.encodeTable[i]] = (byte) i;
        }
        this.decodeTable['A'] = this.decodeTable['a'];
        byte second = this.decodeTable[SeedGenerator2.getIntSeed() ^ 0x234e4c58];
        this.decodeTable[SeedHolder.getValue() ^ 0x8f7ada66] = second;
        byte third = this.decodeTable['c'];
        this.decodeTable[SeedState.getStateKey() ^ 0x0f2d6e87] = third;
        this.decodeTable['D'] = this.decodeTable['d'];
        this.decodeTable['E'] = this.decodeTable['e'];
        this.decodeTable['F'] = this.decodeTable['f'];
    }
}
