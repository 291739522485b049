/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer. accept sends its value to
 * dispatchCase with a fixed code, and the callback is invoked only when the code modulo a
 * seed-derived divisor equals 447. Every other remainder returns null and leaves the value unused.
 */
package app.ui;


import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MessagingConsumer4 implements Consumer {
    public final Function1 callback;

    public MessagingConsumer4(Function1 function) {
        this.callback = function;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchCase(code, args);
    }

    @Override
    public final void accept(Object value) {
        dispatchCase(282715, value);
    }

    private Object dispatchCase(int __dispatcher, Object... __args) {
        switch (__dispatcher % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                Object it = __args[0];

                this.callback.invoke(it);
                return null;
            default:
                return null;
        }
    }
}
