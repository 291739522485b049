/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept passes its item to dispatchAccept inside
 * the varargs array. When the selector's remainder modulo the SecureRandomSource-derived value is
 * 447, dispatchAccept invokes the callback with args[0]. Every other remainder does nothing and
 * returns null.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CallbackInvoker2 implements Consumer {

    public final Function1 callback;

    @Override
    public final void accept(Object t) {
        this.dispatchAccept(108373, t);
    }

    public Object dispatch(int caseId, Object... args) {
        return this.dispatchAccept(caseId, args);
    }

    private Object dispatchAccept(int selector, Object... args) {
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                Object payload = args[0];
                this.callback.invoke(payload);
                return null;
            default:
                return null;
        }
    }

    public CallbackInvoker2(Function1 callback) {
        this.callback = callback;
    }
}
