/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so Rx callbacks can call it; accept
 * forwards each value and ignores whatever the function returns.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class Function1Listener implements Consumer {
    public final Function1 function;

    public Function1Listener(Function1 function) {
        this.function = function;
    }

    /**
     * Consume the given value.
     *
     * @param value the value
     */
    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
