/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, forwarding each accepted item to the callback
 * and ignoring its return value.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public
final
class CallbackConsumer18<T> implements Consumer<T> {
    public final Function1 callback;

    public final void accept(T it) {
        this.callback.invoke(it);
    }

    public CallbackConsumer18(Function1 function1) {
        this.callback = function1;
    }
}
