/*
 * Callable that returns SingleProvider.provideSingle() when its code modulo a key from
 * SecureRandomSource.getSeedInt() matches the one case, and null otherwise.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class SingletonCallable implements Callable {
  @Override
  public final Object call() {
    return handleCall(241625);
  }

  public Object dispatch(int i, Object... args) {
    return handleCall(i, args);
  }

  private Object handleCall(int i, Object... args) {
    int key = 0xda69ca01 ^ SecureRandomSource.getSeedInt();
    switch (i % key) {
      case 867:
        return SingleProvider.provideSingle();
      default:
        return null;
    }
  }
}
