/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept wraps the item in an
 * argument array, and the dispatcher passes it to the function and discards the result.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer46 implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        dispatchImpl(216299, new Object[]{obj});
    }

    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }

    public FunctionConsumer46(Function1 function1) {
        this.function = function1;
    }

    private Object dispatchImpl(int key, Object... args) {
        // Only remainder 447 invokes the function, with args[0] as its argument, so that case
        // needs at least one argument; other keys return null.
        switch (key % (SecureRandomSource.getSeedInt() ^ 0xda69ca01)) {
            case 447:
                this.function.invoke(args[0]);
                return null;
            default:
                return null;
        }
    }
}
