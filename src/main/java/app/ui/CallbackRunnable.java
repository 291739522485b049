/*
 * Adapts an optional no-argument callback to Runnable. run forwards a fixed code to handle, which
 * picks a branch from the code's remainder against a seed-derived modulus, and on remainder 6225
 * invokes the callback if it is non-null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
    public final Function0 callback;

    public CallbackRunnable(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.handle(22829);
    }

    public Object dispatch(int code, Object... args) {
        return this.handle(code, args);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225: {
                Function0 function = this.callback;
                if (function != null) {
                    function.invoke();
                }
                return null;
            }
            default:
                return null;
        }
    }
}
