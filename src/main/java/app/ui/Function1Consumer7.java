/*
 * Adapts a Kotlin Function1 to an RxJava Consumer. accept passes a fixed opcode and the item to
 * handle. When the opcode, reduced modulo a value derived from a runtime seed, reaches case 447,
 * handle calls the function with the item; otherwise the item is dropped. The result is always
 * null.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class Function1Consumer7 implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object t) {
        handle(307621, t);
    }

    public Object dispatch(int opcode, final Object... payload) {
        return handle(opcode, payload);
    }

    public Function1Consumer7(Function1 function) {
        this.function = function;
    }

    private Object handle(int opcode, final Object... payload) {
        switch (opcode % (0xda69ca01 ^
                SecureRandomSource.getSeedInt())) {
            case 447: {
                // payload[0] is the item from accept; calling dispatch with an empty payload
                // throws ArrayIndexOutOfBoundsException here.
                Object t = (Object) payload[0];
                function.invoke(t);
                return null;
            }
            default:
                return null;
        }
    }
}
