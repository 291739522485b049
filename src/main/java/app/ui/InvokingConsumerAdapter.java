/*
 * Lets a Kotlin Function1 serve as an RxJava Consumer; accept and dispatch share a switch on an id
 * reduced modulo a DispatchKey-derived value. Only case 447 calls the function with the first
 * argument and ignores its result.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class InvokingConsumerAdapter implements Consumer {
    public final Function1 function;

    public InvokingConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        // The single argument is wrapped as args[0].
        dispatchInternal(706117, o);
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
                    function.invoke(o);
                    return null;
                }
            default:
                return null;
        }
    }
}
