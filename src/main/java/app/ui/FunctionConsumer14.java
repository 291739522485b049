/*
 * Adapts a Kotlin Function1 into an RxJava Consumer. Both accept and the public invoke pass an
 * integer selector to dispatch, which runs the wrapped function only for one remainder of that
 * selector.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer14 implements Consumer {
    public final Function1 function;

    private Object dispatch(int iArg, Object... objArgs) {
        // the selector is reduced by a runtime-seeded modulus
        switch (iArg % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            // Only a remainder of 447 calls the function, passing it the first argument; any other
            // remainder returns null and does nothing.
            case 447: {
                Object objArg = objArgs[0];
                this.function.invoke(objArg);
                return null;
            }
            default:
                return null;
        }
    }

    public FunctionConsumer14(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The fixed selector here is what decides whether accept forwards the element to the
        // function.
        dispatch(531775, obj);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
