/*
 * Wraps a Kotlin Function1 as an RxJava Consumer, so every accepted item is handed to the function
 * and its result ignored.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class Function1ConsumerF<T> implements Consumer<T> {
    public final Function1 function;

    public Function1ConsumerF(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(T t) {
        this.function.invoke(t);
    }
}
