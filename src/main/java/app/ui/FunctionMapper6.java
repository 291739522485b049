/*
 * Adapts a Kotlin Function1 to an RxJava Function: apply sends a fixed code and its argument to
 * dispatch, which forwards to handle.
 */
package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionMapper6 implements Function {
    public final Function1 mapper;

    @Override
    public final Object apply(Object obj) {
        return dispatch(133498, obj);
    }

    public FunctionMapper6(Function1 function) {
        this.mapper = function;
    }

    private Object handle(int i, Object... args) {
        // The code is taken modulo a value mixed from SecureRandomSource.getSeedInt(); only
        // remainder 666 invokes the mapper on the first argument and returns its result, and any
        // other remainder returns null.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 666:
                Object obj = args[0];
                return this.mapper.invoke(obj);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
