/*
 * RxJava Consumer that forwards every value it accepts to the stored Kotlin Function1 and discards
 * the function's result.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ValueCallbackConsumer implements Consumer {
    public final Function1 callback;
    @Override
    public final void accept(Object value) {
        callback.invoke(value);
    }

    public ValueCallbackConsumer(Function1 callback) {
        this.callback = callback;
    }
}
