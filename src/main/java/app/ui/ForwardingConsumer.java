/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. accept passes each item to the
 * dispatcher, which calls callback when the id reduces to 447 and discards its result.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ForwardingConsumer implements Consumer {
    public final Function1 callback;

    @Override
    public final void accept(Object it) {
        // Id 158185 must land on case 447, or the item is dropped.
        dispatchInternal(158185, it);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public ForwardingConsumer(Function1 callback) {
        this.callback = callback;
    }

    // Routes calls by id; the divisor is derived from the seed source
    private Object dispatchInternal(int id, Object... args) {
        // Any other remainder returns null without calling callback.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                {
                    Object value = (Object) args[0];
                    callback.invoke(value);
                    return null;
                }
            default:
                return null;
        }
    }
}
