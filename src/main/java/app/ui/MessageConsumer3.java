/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept sends its item with a fixed code through
 * dispatch to handle, which calls the callback and discards its return value.
 */
package app.ui;


import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MessageConsumer3 implements Consumer {
    public final Function1 callback;

    @Override
    public final void accept(Object obj) {
        dispatch(390641, obj);
    }

    public MessageConsumer3(Function1 function) {
        this.callback = function;
    }

    private Object handle(int i, Object... args) {
        // Remainder 447 of the code divided by the seed-derived value is the only case that
        // invokes the callback; any other remainder does nothing.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                Object obj = args[0];
                this.callback.invoke(obj);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
