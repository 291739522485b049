/*
 * Callable whose call passes a fixed id through a modulo switch whose divisor comes from
 * SecureRandomSource, returning PageConfigParcel.INSTANCE for remainder 867 and null for any other
 * remainder.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class DefaultValueCallable implements Callable {
  @Override
  public final Object call() {
    return dispatchPrivate(50679);
  }

  public Object dispatch(int methodId, Object... args) {
    return dispatchPrivate(methodId, args);
  }

  private Object dispatchPrivate(int methodId, Object... args) {
    switch (methodId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
      case 867: return PageConfigParcel.INSTANCE;
      default: return null;
    }
  }
}
