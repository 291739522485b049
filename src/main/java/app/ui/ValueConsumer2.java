/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept sends each item through a dispatcher
 * with a fixed code, and dispatch lets callers pass a code of their own.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ValueConsumer2 implements Consumer {

    public final Function1 function;

    @Override
    public final void accept(final Object t) {
        dispatchAccept(573285, t);
    }

    public Object dispatch(final int what, final Object... args) { return dispatchAccept(what, args); }
    public ValueConsumer2(final Function1 function) {
        this.function = function;
    }
    private Object dispatchAccept(
            final int what,
            final Object... args) {
        // The remainder depends on the runtime cached int. Only 447 invokes the function with
        // args[0]; other remainders return null.
        switch (what % (0xda69ca01 ^ RandomProvider4.getCachedInt())) {
            default:
                return null;
            case 447: {
                final Object t = args[0];
                function.invoke(t);
                return null;
            }
        }
    }
}
