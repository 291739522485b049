/*
 * Adapts a Kotlin no-argument function to Runnable: run dispatches with a fixed key, and the
 * matching case invokes the function and discards its result.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable implements Runnable {
    public final Function0 function;

    @Override
    public final void run() {
        dispatchImpl(163963, new Object[0]);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }

    public Function0Runnable(Function0 fn) {
        this.function = fn;
    }

    private Object dispatchImpl(int key, Object... args) {
        // Keys leaving any remainder other than 6225 are ignored and return null.
        switch (key % (SecureRandomSource.getSeedInt() ^ 0xda69ca01)) {
            case 6225:
                this.function.invoke();
                return null;
            default:
                return null;
        }
    }
}
