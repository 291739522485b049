/*
 * Wraps a Kotlin Function1 as an RxJava Consumer. accept sends a fixed id and the value through
 * handleAccept, whose one case calls the function with that value and ignores its result.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer30 implements Consumer {

    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        // obj has static type Object, so Java wraps it in a new one-element array and the case
        // reads it back as args[0].
        handleAccept(606493, obj);
    }

    public Object dispatch(int id, Object... args) {
        return handleAccept(id, args);
    }

    public FunctionConsumer30(Function1 function) {
        this.function = function;
    }

    private Object handleAccept(int id, Object... args) {
        // The case taken depends on id modulo a divisor derived from
        // SecureRandomSource.getSeedInt(); other remainders return null without calling the
        // function.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                {
                    Object obj = args[0];
                    function.invoke(obj);
                    return null;
                }
            default:
                return null;
        }
    }
}
