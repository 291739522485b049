/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. Each accepted value goes through handleAccept,
 * which, in its one case, hands the value to the wrapped function and discards what the function
 * returns.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer9 implements Consumer {

    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        // A fixed id is passed, and obj becomes the single vararg, so the case code reads it as
        // args[0].
        handleAccept(598191, obj);
    }

    public Object dispatch(int id, Object... args) {
        return handleAccept(id, args);
    }

    public CallbackConsumer9(Function1 function) {
        this.function = function;
    }

    private Object handleAccept(int id, Object... args) {
        // The branch depends on id modulo a divisor derived from SecureRandomSource.getSeedInt();
        // any remainder without a case returns null.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                {
                    function.invoke(args[0]);
                    return null;
                }
            default:
                return null;
        }
    }
}
