/*
 * Adapts a Kotlin Function1 to the RxJava Consumer interface. accept and dispatch both go through
 * invokeFunction. That method runs the function on the first argument only when the selector's
 * remainder against a run-time divisor equals 447; otherwise it does nothing and returns null.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer50 implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        invokeFunction(581587, obj);
    }

    public Object dispatch(int selector, Object... args) {
        return invokeFunction(selector, args);
    }

    public FunctionConsumer50(Function1 function) {
        this.function = function;
    }

    private Object invokeFunction(int selector, Object... varArgs) {
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                // From accept this is the consumed value; from dispatch it is the first element of
                // the supplied array.
                this.function.invoke(varArgs[0]);
                return null;
            default:
                return null;
        }
    }
}
