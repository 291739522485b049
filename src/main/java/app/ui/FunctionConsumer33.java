/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept sends each item through an id-based
 * switch that may pass it to the callback.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer33
        implements Consumer {
    public final Function1 callback;

    @Override
    public final void accept(Object t) {
        handle(747627, t);
    }

    public FunctionConsumer33(Function1 callback) {
        this.callback = callback;
    }

    private Object handle(int id, Object... args) {
        // The switch key is the remainder of id divided by a value derived from
        // SecureRandomSource.getSeedInt(), so the callback runs only when that remainder is 447;
        // any other remainder returns null and the item is dropped.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                {
                    Object value = args[0];
                    this.callback.invoke(value);
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Exposes the same switch so callers can supply their own id.
     */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
