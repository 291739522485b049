/*
 * RxJava Consumer that hands each received value straight to the stored Kotlin Function1 and
 * ignores whatever the function returns.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ResultCallbackConsumer implements Consumer {
    public final Function1 callback;
    @Override
    public final void accept(Object result) {
        callback.invoke(result);
    }

    public ResultCallbackConsumer(Function1 callback) {
        this.callback = callback;
    }
}
