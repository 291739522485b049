/*
 * Packs a byte into eight rows of one GF(2) matrix column and reads it back, with the lowest bit
 * in the first row.
 */
package app.ui;

import cz.muni.fi.xklinex.whiteboxAES.generator.GF2MatrixEx;

public abstract class GF2ColumnCodec {

    static public void writeColumn(GF2MatrixEx matrix, byte value, int row, int col) {
        for (int i = 0; i < Byte.SIZE; ++i) {
            matrix.set(row + i, col, value & (1 << i));
        }
    }

    static public byte readColumn(GF2MatrixEx matrix, int row, int col) {
        int result = 0;
        for (int i = 0; i < Byte.SIZE; ++i) {
            // Any nonzero entry reads as one, since writeColumn stores the masked bit value rather
            // than 1.
            if (matrix.get(row + i, col) != 0) {
                result |= (1 << i);
            }
        }
        return (byte) result;
    }
}
