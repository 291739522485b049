/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept routes its value through dispatch, which
 * calls the stored callback only when the selector's remainder is 447.
 */
package app.ui;


import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MessageConsumer4 implements Consumer {
    public final Function1 callback;

    @Override
    public final void accept(Object obj) {
        dispatch(332527, obj);
    }

    /**
     * Exposes dispatch with any selector; for case 447 the value must sit at index 0 of args.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    public MessageConsumer4(Function1 function1) {
        this.callback = function1;
    }

    private Object dispatch(int i, Object... args) {
        // The divisor mixes a constant with SecureRandomSource.getSeedInt(), so whether accept's
        // fixed selector reaches case 447 depends on that value; any other remainder drops the
        // argument and returns null.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                {
                    Object obj = args[0];
                    this.callback.invoke(obj);
                    return null;
                }
            default:
                return null;
        }
    }
}
