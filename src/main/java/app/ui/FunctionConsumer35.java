/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept forwards a fixed id and the item to a
 * private switch, whose matching case calls the function with the item.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer35 implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object object) {
        dispatchAccept(241205, object);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchAccept(i, objArr);
    }

    public FunctionConsumer35(Function1 function1) {
        super();

        this.function = function1;
    }

    private Object dispatchAccept(int id, Object... args) {
        // The case is the id modulo a value mixed from the seed source; an unmatched id returns
        // null without calling the function.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                {
                    Object any = args[0];
                    this.function.invoke(any);
                    return null;
                }
            default:
                return null;
        }
    }
}
