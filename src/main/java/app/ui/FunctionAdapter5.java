/*
 * Adapts a Kotlin one-argument function to an RxJava Function. apply hands the item to the
 * dispatcher, which returns the function's result when the id reduces to 666.
 */
package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter5 implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object it) {
        // Id 523692 must land on case 666 for the function to run.
        return (Object) dispatchInternal(523692, it);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public FunctionAdapter5(Function1 function) {
        this.function = function;
    }

    // Routes calls by id; the divisor is derived from the seed source
    private Object dispatchInternal(int id, Object... args) {
        // For any other remainder, apply returns null instead of a mapped value.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 666:
                {
                    Object value = (Object) args[0];
                    return function.invoke(value);
                }
            default:
                return null;
        }
    }
}
