/*
 * Adapts a Kotlin Function1 to an RxJava Consumer in the same shape as MessageConsumer3: accept
 * sends a fixed code and the item through dispatch to handle, which calls the function and ignores
 * its result.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ResultConsumer implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        dispatch(689513, obj);
    }

    public ResultConsumer(Function1 function) {
        this.function = function;
    }

    private Object handle(int i, Object... args) {
        // Only remainder 447 of the seed-derived division invokes the function on the first
        // argument; every other remainder returns null without calling it.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                Object obj = args[0];
                this.function.invoke(obj);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
