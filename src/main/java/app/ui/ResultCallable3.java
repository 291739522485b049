/*
 * Callable that yields the shared DefaultParcelable instance. call dispatches with a fixed key,
 * the case for remainder 867 returns that instance, and any other key returns null.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ResultCallable3 implements Callable {
    @Override
    public final Object call() {
        return dispatchImpl(482383, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }

    private Object dispatchImpl(int key, Object... args) {
        switch (key % (SecureRandomSource.getSeedInt() ^ 0xda69ca01)) {
            case 867:
                return DefaultParcelable.INSTANCE;
            default:
                return null;
        }
    }
}
