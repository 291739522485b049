/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept hands each emitted value to the stored
 * function through a selector-keyed dispatch and discards the function's result.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class Function1ActionConsumer implements Consumer {
    public final Function1 function;

    public Function1ActionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object t) {
        // If the selector's remainder misses case 447, the value is dropped without any call or
        // error.
        invokeFunction(706117, t);
    }

    public Object dispatch(int i, Object... objArr) {
        return invokeFunction(i, objArr);
    }

    // The selector is reduced modulo a runtime key to pick the case.
    private Object invokeFunction(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447: {
                Object value = objArr[0];
                function.invoke(value);
                return null;
            }
            default:
                return null;
        }
    }
}
