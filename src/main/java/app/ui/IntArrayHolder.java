package app.ui;

import java.util.Arrays;

/**
 * The polynomial of a binary extension field, given by the exponents of its terms (lowest first). Its factor
 * is the degree, the highest exponent.
 */
public class IntArrayHolder implements Settings2 {
    public final int[] exponents;

    public IntArrayHolder(int[] exponents) {
        this.exponents = exponents.clone();
    }

    @Override
    public int getFactor() {
        return exponents[exponents.length - 1];
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof IntArrayHolder && Arrays.equals(exponents, ((IntArrayHolder) obj).exponents);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(exponents);
    }
}
