/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept hands the item to dispatch, and only the
 * case with reduced id 447 calls the wrapped function on it. Every path returns null.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer19 implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object t) {
        dispatch(398943, new Object[]{t});
    }

    public Object dispatchFallback(int caseId, Object... arg) {
        return dispatch(caseId, arg);
    }

    public FunctionConsumer19(Function1 function) {
        this.function = function;
    }

    private Object dispatch(int caseId, Object... arg) {
        // The divisor is computed at run time from PseudoRandom.
        switch (caseId % (0xDA69CA01 ^ PseudoRandom.nextInt())) {
            case 447: {
                Object t = (Object) arg[0];
                function.invoke(t);
                return null;
            }
            default:
                return null;
        }
    }
}
