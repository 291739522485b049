/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so each item passed to accept is
 * handed to the stored function; dispatch offers the same accept call behind an integer operation
 * code.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerCallbackAdapter implements Consumer {
    public final Function1 callback;

    public ConsumerCallbackAdapter(final Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(final Object o) {

        this.callback.invoke(o);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xda69ca01 ^ OpaqueKey.value())) {
            case 447:
                accept(args[0]);
                return null;
            default:
                return null;
        }
    }
}
