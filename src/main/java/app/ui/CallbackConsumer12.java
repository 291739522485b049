/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept forwards each item through a private
 * dispatcher using a fixed code, and dispatch lets callers pass a code of their own.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer12 implements Consumer {
    public final Function1 callback;
    @Override
    public final void accept(final Object object) {
        dispatchAccept(780835, object);
    }

    public Object dispatch(final int what, final Object... args) {
        return dispatchAccept(what, args);
    }
    public CallbackConsumer12(final Function1 callback) {
        this.callback = callback;
    }
    private Object dispatchAccept(
            final int what,
            final Object... args) {
        // The divisor mixes a constant with a runtime cached int. The remainder picks the branch:
        // only 447 invokes the callback with args[0], and every other remainder drops the item and
        // returns null.
        switch (what % (0xda69ca01 ^ RandomProvider4.getCachedInt())) {
            default:
                return null;
            case 447: {
                final Object o = args[0];
                callback.invoke(o);
                return null;
            }
        }
    }
}
