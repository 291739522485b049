/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. Both accept and dispatch route through
 * handleEvent, which calls the function with the first argument only when the event id lands on
 * case 447.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class Function1Consumer10 implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object t) {
        // t is passed on as a one-element argument array.
        handleEvent(50259, t);
    }

    public Object dispatch(int eventId, Object... arguments) {
        return handleEvent(eventId, arguments);
    }

    public Function1Consumer10(Function1 function) {
        this.function = function;
    }

    private Object handleEvent(int eventId, Object... arguments) {
        switch (eventId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                Object value = arguments[0];
                this.function.invoke(value);
                return null;
            default:
                return null;
        }
    }
}
