/*
 * Wraps a Kotlin Function1 as an RxJava Consumer; accept sends each item through dispatch with a
 * fixed id.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Consumer that forwards each received item to the given function.
 */
public final class ExportFileSubscriber implements Consumer {

    public final Function1 callback;

    public ExportFileSubscriber(Function1 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        this.dispatch(498567, value);
    }

    public Object dispatch(int id, Object ... args) {
        return this.handleCallback(id, args);
    }

    private Object handleCallback(int id, Object ... args) {
        // The divisor is recomputed from SecureRandomSource on each call. Only a remainder of 447
        // passes the item to callback; any other leaves it unused and returns null.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447: {
                Object value = args[0];
                this.callback.invoke(value);
                return null;
            }
            default:
        }
        return null;
    }
}
