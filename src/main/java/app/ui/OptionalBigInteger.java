/*
 * Pairs a BigInteger with a validity flag. empty gives false and null, while of marks any argument
 * valid, even null, so callers should test valid rather than value.
 */
package app.ui;

import java.math.BigInteger;

public class OptionalBigInteger {
  public boolean valid;

  public BigInteger value;

  public OptionalBigInteger(boolean valid, BigInteger value) {
    this.valid = valid;
    this.value = value;
  }

  public static OptionalBigInteger empty() {
    return new OptionalBigInteger(false, null);
  }

  public static OptionalBigInteger of(BigInteger bigInteger) {
    return new OptionalBigInteger(true, bigInteger);
  }
}
