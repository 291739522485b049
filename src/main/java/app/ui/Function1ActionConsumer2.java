/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept forwards its argument with a fixed
 * operation code. When that code, reduced modulo a seed-derived divisor, selects the invoking
 * case, the function runs on the argument. Otherwise nothing happens, and the function's result is
 * always discarded.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class Function1ActionConsumer2 implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object parameter) {
        invokeFunction(581587, parameter);
    }

    public Object dispatch(int operation, Object... arguments) {
        return invokeFunction(operation, arguments);
    }

    public Function1ActionConsumer2(Function1 function) {
        this.function = function;
    }

    private Object invokeFunction(int operation, Object... arguments) {
        switch (operation % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                // accept's single parameter arrives as arguments[0]. If this case is selected, a
                // dispatch call with no arguments throws ArrayIndexOutOfBoundsException here.
                Object param = arguments[0];
                function.invoke(param);
                return null;
            default:
                return null;
        }
    }
}
