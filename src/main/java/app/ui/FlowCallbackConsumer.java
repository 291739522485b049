/*
 * RxJava Consumer passing each item it accepts to a stored Kotlin Function1; accept and dispatch
 * both go through one switch whose case 447 alone invokes the function.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FlowCallbackConsumer implements Consumer {
    public final Function1 callback;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        dispatchAccept(797439, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchAccept(i, objArr);
    }

    public FlowCallbackConsumer(Function1 function) {
        this.callback = function;
    }

    private Object dispatchAccept(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                // Reads the item from the first vararg slot; dispatch forwards its own array, so
                // callers of dispatch must put the item first.
                Object obj = (Object) objArr[0];
                this.callback.invoke(obj);
                return null;
            default:
                return null;
        }
    }
}
