/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. accept and dispatch both go through
 * invokeCallback, which calls the function with the first argument only when the count's remainder
 * selects that branch, and which returns null on every path.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer15 implements Consumer {

    public final Function1 callback;

    private Object invokeCallback(int argsCount, Object... args) {
        switch (argsCount % (SecureRandomSource.getSeedInt() ^ 0xDA69CA01)) {
            case 447:
                Object value = args[0];
                this.callback.invoke(value);
                break;
        }
        return null;
    }

    @Override
    public final void accept(Object value) {
        this.invokeCallback(25353, value);
    }

    public Object dispatch(int argsCount, Object... args) {
        return this.invokeCallback(argsCount, args);
    }

    public FunctionConsumer15(Function1 function) {
        this.callback = function;
    }

}
