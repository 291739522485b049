package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Passes each value to a Kotlin {@code Function1<T, R>}; the function's
 *  result is thrown away. */
public final class InvokeConsumer3 implements Consumer {
    public final Function1 action;
    public InvokeConsumer3(Function1 action) { this.action = action; }
    @Override public void accept(Object t) {
        @SuppressWarnings({"unchecked","rawtypes"})
        Object _ignored = action.invoke(t);
    }
}
