/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer by routing accept and dispatch
 * through dispatchCallback. That method reduces the code modulo a run-time divisor and invokes the
 * function with the first argument only for remainder 447.
 */
package app.ui;


import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MessagingCallback implements Consumer {
    public final Function1 $callback;

    @Override
    public final void accept(Object obj) {
        dispatchCallback(191393, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCallback(i, objArr);
    }

    public MessagingCallback(Function1 function1) {
        this.$callback = function1;
    }

    private Object dispatchCallback(int i, Object... objArr) {
        switch (i % (0xDA69CA01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                this.$callback.invoke(objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
