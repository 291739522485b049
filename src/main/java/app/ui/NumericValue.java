package app.ui;

import java.math.BigInteger;

/**
 * A finite field: its characteristic and its dimension over the prime field.
 */
public interface NumericValue {
    int getBitLength();

    BigInteger getBigValue();
}
