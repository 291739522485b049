/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept and dispatch both pass
 * through acceptCase, which picks a branch by id, and the matching branch calls the function with
 * the first argument.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer25 implements Consumer {
    public final Function1 function;

    public FunctionConsumer25(final Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        acceptCase(531775, value);
    }

    public Object dispatch(int id, Object... args) {
        return acceptCase(id, args);
    }

    // Calls are routed through an id-keyed switch.
    private Object acceptCase(int id, Object... args) {
        // The branch depends on id modulo a runtime key, so whether a given id reaches the
        // callback depends on DispatchKey; every other remainder does nothing and returns null.
        switch (id % (0xda69ca01 ^ DispatchKey.get())) {
            case 447:
                {
                    // Needs at least one argument, because an empty args array throws
                    // ArrayIndexOutOfBoundsException; the function's return value is discarded.
                    Object value = args[0];
                    this.function.invoke(value);
                    return null;
                }
            default:
                return null;
        }
    }
}
