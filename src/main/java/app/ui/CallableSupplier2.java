/*
 * Callable whose call() goes through a code-keyed switch that returns
 * SingleProvider2.getInstance() for case 867 and null for every other case.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CallableSupplier2 implements Callable {

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return dispatchCall(440873);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

    private Object dispatchCall(int i, Object... objArr) {
        // The case is the code modulo a divisor mixed from SecureRandomSource.getSeedInt(), so
        // which case a given code reaches depends on that seed.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867:
                return SingleProvider2.getInstance();
            default:
                return null;
        }
    }
}
