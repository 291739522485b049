/*
 * Wraps a Kotlin Function1 as an RxJava Consumer. accept routes each value through invokeSwitch
 * with a fixed call code, and the callback runs only on remainder 447.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer40 implements Consumer {
    public final Function1 callback;

    @Override
    public final void accept(Object obj) {
        invokeSwitch(739325, obj);
    }

    // Selects the action by the remainder of the call code
    private Object invokeSwitch(int i, Object... objArr) {
        switch (i % (0xDA69CA01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                this.callback.invoke(objArr[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Any other remainder returns null without calling the callback.
     */
    public Object dispatch(int i, Object... objArr) {
        return invokeSwitch(i, objArr);
    }

    public FunctionConsumer40(Function1 function1) {
        this.callback = function1;
    }
}
