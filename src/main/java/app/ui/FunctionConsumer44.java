/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept passes its argument through dispatch,
 * which invokes the function only when the operation code modulo a seed-derived divisor is 447,
 * and otherwise returns null without acting.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer44 implements Consumer {
    public final Function1 function;

    @Override
    public void accept(Object p1) {
        dispatch(124977, p1);
    }

    // selects the action from the operation code
    private Object dispatch(int seed, Object... args) {
        switch (seed % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447: {
                Object value = args[0];
                function.invoke(value);
                return null;
            }
            default:
                return null;
        }
    }

    public Object callDispatch(int seed, Object... args) {
        return dispatch(seed, args);
    }

    public FunctionConsumer44(Function1 function1) {
        this.function = function1;
    }
}
