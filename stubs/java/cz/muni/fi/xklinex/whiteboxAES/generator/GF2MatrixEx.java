/*
 * Replacement for the white-box AES library's GF2MatrixEx (cz.muni.fi.xklinex.whiteboxAES.generator, not served by
 * any registry): a matrix over GF(2); set() stores a bit (any non-zero value is 1), get() reads it as 0 or 1.
 */
package cz.muni.fi.xklinex.whiteboxAES.generator;

public class GF2MatrixEx {
    private final boolean[][] bits;

    public GF2MatrixEx(int rows, int cols) {
        bits = new boolean[rows][cols];
    }

    public void set(int row, int col, int value) {
        bits[row][col] = value != 0;
    }

    public int get(int row, int col) {
        return bits[row][col] ? 1 : 0;
    }
}
