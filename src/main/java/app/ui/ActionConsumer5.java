/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept sends each item through handle with a
 * fixed code, and dispatch lets callers route their own code and arguments the same way.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer5 implements Consumer{
    public final Function1 action;

    public ActionConsumer5(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {

        handle(772533, obj);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    // Routes a call code to its implementation.
    private Object handle(int code, Object... args) {
        // The divisor depends on SecureRandomSource.getSeedInt(), so the case a code reaches is
        // set at run time; case 447 hands args[0] to action.
        switch (code % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447: {
                Object obj = args[0];
                action.invoke(obj);
                return null;
            }
            default:
                return null;
        }
    }
}
