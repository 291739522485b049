/*
 * Callable whose call and dispatch both go through one dispatcher keyed by the remainder of an id
 * over a computed modulus. Remainder 867 yields the IdParcelable singleton, and any other
 * remainder yields null.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class DefaultCallable implements Callable {
    @Override
    public final Object call() {
        return dispatchStore(432571);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchStore(id, args);
    }

    private Object dispatchStore(int id, Object... args) {
        Object result = null;
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867:
                result = (ParcelableValue) IdParcelable.INSTANCE;
                break;
        }
        return result;
    }
}
