/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept and dispatchExternal both pass a code to
 * routeCall, which reduces it modulo a key worked out at run time. Only a result of 447 passes the
 * first argument to the callback, whose return value is discarded. Every other code does nothing
 * and returns null.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer9 implements Consumer {
    public final Function1 callback;

    public FunctionConsumer9(Function1 function1) {
        this.callback = function1;
    }

    public Object dispatchExternal(int i, Object... objArr) {
        return routeCall(i, objArr);
    }

    @Override
    public final void accept(Object t) {
        routeCall(91769, t);
    }

    private Object routeCall(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ DispatchKey.value())) {
            case 447:
                // forwards the consumed value to the wrapped function
                this.callback.invoke(objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
