/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept sends the item to handle, where case 447
 * passes os[0] to the wrapped function and returns null.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class InvokeConsumer5 implements Consumer {
    public final Function1 ctx;

    @Override public final void accept(Object obj) {
        handle(697815, obj);
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    public InvokeConsumer5(Function1 function) {
        this.ctx = function;
    }

    // Routes an operation id to its implementation
    private Object handle(int i, Object... os) {
        // The id is reduced modulo a runtime value from SecureRandomSource; any other residue does
        // nothing and returns null.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447: {
                Object obj = os[0];
                this.ctx.invoke(obj);
                return null;
            }
            default:
                return null;
        }
    }
}
