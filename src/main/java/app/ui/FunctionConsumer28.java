/*
 * Adapts a Kotlin function to an RxJava Consumer. accept sends its argument with a fixed code to
 * handleCall, which reduces the code modulo a seed-derived value; only remainder 447 hands the
 * argument to the stored callback, and other remainders do nothing.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer28 implements Consumer {
    public final Function1 callback;

    public FunctionConsumer28(Function1 callback) {
        this.callback = callback;
    }

    private Object handleCall(int methodId, Object... args) {
        switch (methodId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447: {
                Object value = args[0];
                callback.invoke(value);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... values) {
        return handleCall(code, values);
    }

    @Override
    public final void accept(Object t) {
        handleCall(349131, t);
    }
}
