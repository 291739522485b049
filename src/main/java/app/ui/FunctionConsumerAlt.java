/*
 * Wraps a Kotlin Function1 as an RxJava Consumer: accept passes the item to a dispatcher whose
 * matching case invokes the function and drops its return value.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumerAlt implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object o) {
        invokeFunction(199695, o);
    }

    public Object dispatch(int __methodId, Object... __args) {
        return invokeFunction(__methodId, __args);
    }

    public FunctionConsumerAlt(Function1 function1) {
        this.function = function1;
    }

    private Object invokeFunction(int __methodId, Object... __args) {
        // The modulus comes from SeedSource at each call, and remainders other than the one case
        // are ignored with a null return.
        switch(__methodId % (0xda69ca01 ^ SeedSource.getSeedInt())) {
            case 447:
                Object t = __args[0];
                this.function.invoke(t);
                return null;
			default: return null;
        }
    }

}
