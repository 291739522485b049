/*
 * Replacement for the white-box AES library's State (cz.muni.fi.xklinex.whiteboxAES, not served by any registry):
 * the 16-byte AES state, with the members the app calls. transpose() swaps rows and columns of the 4x4 matrix.
 */
package cz.muni.fi.xklinex.whiteboxAES;

public class State {
    private byte[] state;

    public State(byte[] state, boolean copy, boolean transpose) {
        this.state = copy ? state.clone() : state;
        if (transpose) transpose();
    }

    public void transpose() {
        byte[] t = new byte[16];
        for (int r = 0; r < 4; r++)
            for (int c = 0; c < 4; c++) t[c * 4 + r] = state[r * 4 + c];
        state = t;
    }

    public byte[] getState() {
        return state;
    }
}
