/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept passes each item to dispatchImpl, whose
 * matching case invokes the wrapped function with it.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer26 implements Consumer {
    public final Function1 function;

    public FunctionConsumer26(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        dispatchImpl(257809, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }

    private Object dispatchImpl(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                // The function's return value is dropped; every path returns null.
                this.function.invoke(objArr[0]);
            default:
                return null;
        }
    }
}
