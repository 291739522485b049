/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept sends its item through a seed-keyed
 * dispatch switch, whose single branch invokes the callback with that item.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer39 implements Consumer {
    public final Function1 callback;

    public FunctionConsumer39(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object t) {
        dispatch(0xbc9b5, t);
    }

    public Object dispatchCall(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    private Object dispatch(int id, Object... args) {
        // The id is reduced modulo a seed-derived value. Only remainder 447 invokes the callback;
        // any other remainder returns null and does nothing.
        int id0_mod = id % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (id0_mod) {
            case 447: {
                Object t0 = (Object) args[0];
                this.callback.invoke(t0);
                return null;
            }
        }
        return null;
    }
}
