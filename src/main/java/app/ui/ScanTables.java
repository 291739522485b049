/*
 * Provides a Codec over a range of 1921 values offset by 127, used to move values to and from that
 * shifted form.
 */
package app.ui;

public final class ScanTables extends Codec {

    public static final int MODULUS = 1921;
    public static final int LOW_MASK = 127;
    public static final int SIZE = 2048;

    /**
     * Reduces index modulo 1921 into 0..1920, with 0 fixed at 0. For example, offset(-5) gives
     * remainder -5, wrapped to 1916, returned as 2043, and offset(1921) returns 0.
     */
    @Override
    public int offset(int index) {
        int inner = index % MODULUS;

        if (inner == 0) {
            return 0;
        }
        if (inner < 0) {
            inner += MODULUS;
        }

        return inner + LOW_MASK;
    }

    /**
     * Inverse of offset for nonzero values: width(200) = 73, and offset(73) = 200.
     */
    @Override
    public int width(int length) {
        if (length == 0) return 0;
        return length - LOW_MASK;
    }

    @Override
    public int count() {
        return MODULUS;
    }

    /**
     * Negative values are rejected, and so are positive values below one constant bound. Anything
     * else passes only if it is below a second bound that depends on SeedState.getStateKey().
     */
    @Override
    public boolean isValid(int value) {
        if (value >= 0) {
            if (value > 0) {
                int mask = 0x1d8903b9 ^ 0x63f7498;
                if (value < ((mask | 0x1bb677a1) & (~mask | ~464943009))) {
                    return false;
                }
            }
            int stateKey = SeedState.getStateKey();
            if (value < (~1123807943 & stateKey | ~stateKey & 0x42fbf2c7)) {
                return true;
            }
        }
        return false;
    }
}
