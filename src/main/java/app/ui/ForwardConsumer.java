package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Hands each value together with a Kotlin {@code (T) -> Unit} to {@link CallbackForwarder}. */
public final class ForwardConsumer implements Consumer {
    public final Function1 callback;
    public ForwardConsumer(Function1 callback) { this.callback = callback; }
    @Override
    public void accept(Object value) {
        callback.invoke(value);
    }
}
