/*
 * Presents a Kotlin Function1 as an RxJava Consumer. accept forwards its value, as the only
 * vararg, through a selector switch, and the function is invoked only if the remainder hits the
 * single handled case.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class Function1Dispatcher implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object value) {
        dispatchImpl(689513, value);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }

    public Function1Dispatcher(Function1 function) {
        this.function = function;
    }

    // Routes a selector to its action; the divisor is derived at runtime
    private Object dispatchImpl(int selector, Object... args) {
        // A remainder of 447 invokes the function; any other remainder returns null, and a zero
        // divisor throws ArithmeticException.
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
