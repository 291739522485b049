/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so each value the consumer accepts
 * is handed straight to the stored callback and its Unit result is dropped.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
        "PMD.ImmutableField",
        "PMD.SingularField",
})
public final class DispatchConsumer<T> implements Consumer<T> {

    public final Function1<? super T, Unit> callback;

    public DispatchConsumer(final Function1<? super T, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(final T value) {
        callback.invoke(value);
    }

}
