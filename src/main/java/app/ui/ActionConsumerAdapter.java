/*
 * Wraps a Kotlin Function1 as an RxJava Consumer; accept and dispatch both go through one switch
 * on an id reduced modulo a DispatchKey-derived value, whose matching case hands the first
 * argument to the function.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActionConsumerAdapter implements Consumer {
    public final Function1 action;

    public ActionConsumerAdapter(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object o) {
        // The single argument becomes args[0] of the varargs array.
        dispatchInternal(780835, o);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    // Picks the action from a selector reduced by a runtime key
    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xda69ca01 ^ DispatchKey.get())) {
            case 447:
                {
                    Object o = args[0];
                    action.invoke(o);
                    return null;
                }
            default:
                return null;
        }
    }
}
