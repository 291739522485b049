/*
 * Pairs a public BigInteger with DH parameters kept by the superclass; equality and hashing
 * combine the number with the superclass state.
 */
package app.ui;

import java.math.BigInteger;

public class BigIntegerWrapper extends AbstractKeyParameterHolder {
    public BigInteger number;

    public BigIntegerWrapper(BigInteger number, DHParameters params) {
        super(true, params);
        this.number = number;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BigIntegerWrapper)) return false;

        // The numbers are compared first, and the superclass comparison runs only when they match.
        if (((BigIntegerWrapper) obj).number.equals(number)) {
            return super.equals(obj);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return number.hashCode() ^ super.hashCode();
    }
}
