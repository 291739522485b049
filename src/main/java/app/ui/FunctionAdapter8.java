/*
 * Adapts a Kotlin Function1 to the RxJava Function interface. apply routes its argument through
 * dispatchCase, which reduces the id modulo a value derived from SecureRandomSource.getSeedInt().
 * The wrapped function is invoked only when that remainder is 666; otherwise apply returns null.
 */
package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter8 implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object value) {
        return dispatchCase(266330, value);
    }

    public FunctionAdapter8(Function1 function) {
        this.function = function;
    }

    private Object dispatchCase(int id, Object... args) {
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 666: {
                Object value = args[0];
                return this.function.invoke(value);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return this.dispatchCase(id, args);
    }
}
