/*
 * Adapts a Function1 to an RxJava Consumer. accept forwards its value to a private switch, whose
 * branch depends on the number modulo a divisor derived from SecureRandomSource.getSeedInt().
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class Function1Consumer12
  implements Consumer {
    public final Function1 function;

    public Function1Consumer12(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        this.dispatchAccept(158185, p1);
    }

    public Object dispatch(int invariantNumber, Object... args) {
        return this.dispatchAccept(invariantNumber, args);
    }

    private Object dispatchAccept(int invariantNumber, Object... args) {
        switch (invariantNumber % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447: {
                Object p1 = args[0];
                // The function's result is dropped, and the method always returns null.
                this.function.invoke(p1);
                break;
            }
        }
        return null;
    }
}
