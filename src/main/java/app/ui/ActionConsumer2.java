/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each item to
 * dispatchImpl under a fixed code, and the matching case calls the wrapped function with that
 * item.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer2
implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object t) {
        this.dispatchImpl(340829, t);
    }

    public ActionConsumer2(Function1 function) {
        this.function = function;
    }

    private Object dispatchImpl(int n, Object ... objectArray) {
        // The case is picked from the code's remainder modulo a constant mixed with a runtime
        // seed; a code matching no case does nothing and returns null.
        switch (n % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447: {
                Object t = objectArray[0];
                function.invoke(t);
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchImpl(n, objectArray);
    }
}
