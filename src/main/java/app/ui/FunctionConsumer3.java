/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer by sending every call through a
 * selector-driven switch that forwards its first argument to the function.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Holds the wrapped function; accept and dispatch both reach it only through handle.
 */
public final class FunctionConsumer3 implements Consumer {
    public final Function1 function;

    public FunctionConsumer3(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        // The single item is wrapped as a one-element varargs array, so handle finds it at
        // args[0].
        handle(340829, t);
    }

    public Object dispatch(int flags, Object... args) {
        return handle(flags, args);
    }

    private Object handle(int flags, Object... args) {
        // The selector is reduced modulo a key-derived value; any result other than 447 is ignored
        // and returns null.
        switch (flags % (0xda69ca01 ^ DispatchKey.value())) {
            case 447: {
                Object t = args[0];
                function.invoke(t);
                return null;
            }
            default:
                return null;
        }
    }
}
