/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. accept sends its item through a
 * selector-based dispatch, which forwards the item to the wrapped function only when the
 * selector's remainder reaches the one handled case; every other remainder returns null without
 * calling it.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements Consumer {

    public ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    public final Function1 function;

    @Override
    public final void accept(Object p1) {
        dispatch(324225, p1);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                {
                    Object value = args[0];
                    function.invoke(value);
                    return null;
                }
            default:
                return null;
        }
    }
}
