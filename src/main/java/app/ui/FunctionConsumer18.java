/*
 * An RxJava Consumer that passes each item it accepts to a Kotlin Function1, routing the call
 * through a numeric dispatch switch.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer18 implements Consumer {
    public final Function1 callback;

    private Object dispatch(int id, Object... args) {
        // The id is reduced modulo a value derived from DispatchKey. Only a result of 447 invokes
        // the callback, and any other id does nothing and returns null.
        switch (id % (0xda69ca01 ^ DispatchKey.value())) {
            case 447:
                Object it = args[0];
                callback.invoke(it);
                return null;
        }
        return null;
    }

    public Object execute(int id, Object... args) {
        return dispatch(id, args);
    }

    public FunctionConsumer18(final Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object it) {
        // accept relies on this fixed id reducing to the callback case.
        dispatch(664607, it);
    }
}
