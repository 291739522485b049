/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. Each accepted item goes through dispatch with a
 * fixed id, and it reaches the stored callback only when the selected case is 447.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Consumer that hands each received item, together with the stored function, to LoginViewModel11.
 */
public final class ApprovalConsumer implements Consumer {

    public final Function1 callback;

    public ApprovalConsumer(Function1 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        this.dispatch(257809, value);
    }

    public Object dispatch(int id, Object ... args) {
        return this.handleAccept(id, args);
    }

    private Object handleAccept(int id, Object ... args) {
        // The modulus is derived from SecureRandomSource on every call. Any remainder other than
        // 447 skips the callback and returns null.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447: {
                Object value = args[0];
                this.callback.invoke(value);
                return null;
            }
            default:
        }
        return null;
    }
}
