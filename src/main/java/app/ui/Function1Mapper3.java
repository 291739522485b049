/*
 * Adapts a Kotlin Function1 to RxJava's Function interface. apply passes its argument to dispatch,
 * and the case there that does the work calls the stored Function1 on the first parameter and
 * returns its result. Any other reduced key returns null.
 */
package app.ui;


import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class Function1Mapper3 implements Function {
    public final Function1 mapper;

    public Function1Mapper3(Function1 function1) {
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return (Object) dispatch(75384, obj);
    }

    /**
     * Exposes dispatch with a key chosen by the caller, so the result depends on the case that key
     * reaches.
     */
    public Object invoke(int method, Object... params) {
        return dispatch(method, params);
    }

    // Selects the operation by the key reduced modulo a runtime value
    private Object dispatch(int method, Object... params) {
        Function1 function1;
        // PseudoRandom.getInt is read again on every call, so the case a key reaches depends on
        // the value it returns at that moment.
        switch (method % (0xDA69CA01 ^ PseudoRandom.getInt())) {
            case 666:
                Object t = (Object) params[0];
                function1 = this.mapper;
                return function1.invoke(t);
            default:
                return null;
        }
    }
}
