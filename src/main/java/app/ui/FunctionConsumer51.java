/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept forwards its item through an id-based
 * dispatcher whose matching case calls function.invoke and discards the result.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer51 implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object o) {
        invokeFunction(374037, o);
    }

    public Object dispatch(int __methodId, Object... __args) {
        return invokeFunction(__methodId, __args);
    }

    public FunctionConsumer51(Function1 function1) {
        this.function = function1;
    }

    private Object invokeFunction(int __methodId, Object... __args) {
        // The id is reduced modulo a SeedSource-derived value, and an unmatched remainder does
        // nothing and returns null.
        switch(__methodId % (0xda69ca01 ^ SeedSource.getSeedInt())) {
            case 447:
                Object t = __args[0];
                this.function.invoke(t);
                return null;
			default: return null;
        }
    }

}
