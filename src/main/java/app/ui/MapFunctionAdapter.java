/*
 * Adapts a Kotlin Function1 to an RxJava Function: apply and dispatch share a switch on an id
 * reduced modulo a DispatchKey-derived value. Case 666 returns the mapper's result for the first
 * argument, and every other id returns null.
 */
package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MapFunctionAdapter implements Function {
    public final Function1 mapper;

    public MapFunctionAdapter(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object o) {
        return dispatchInternal(357652, o);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    // Picks the action from a selector reduced by a runtime key
    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xda69ca01 ^ DispatchKey.get())) {
            case 666:
                {
                    Object o = args[0];
                    return mapper.invoke(o);
                }
            default:
                return null;
        }
    }
}
