/*
 * Wraps one BigInteger as a NumericValue; equality and hash code follow the wrapped value, so two
 * wrappers of equal numbers match as map keys.
 */
package app.ui;

import java.math.BigInteger;

/**
 * Wraps a single BigInteger value.
 */
public class BigIntegerValue implements NumericValue {

	public final BigInteger value;

	public BigIntegerValue(BigInteger value) {
		this.value = value;
	}

	@Override
	public int getBitLength() {
		return 1;
	}

	@Override
	public BigInteger getBigValue() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof BigIntegerValue)) {
			return false;
		}

		BigIntegerValue that = (BigIntegerValue) o;

		// Throws NullPointerException when this instance was built with a null value.
		return value.equals(that.value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}
}
