/*
 * RxJava Consumer that forwards each accepted item to a Kotlin Function1 through a code-switched
 * handle method. dispatch exposes the same switch to callers with any code and arguments.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer20 implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        // obj has static type Object, so varargs wraps it in a one-element array, even when it is
        // itself an array at runtime.
        handle(747627, obj);
    }

    public FunctionConsumer20(Function1 function) {
        this.function = function;
    }

    public static String TAG() {
        int mask = KeyBase.value() ^ (~-760396946 & 0x8c49c4b | ~147102795 & 0xd2ad436e);
        return StringDecoder.decode("", (short) (mask ^ KeySalt.value()));
    }
    private Object handle(int arg, Object... args) {
        switch (arg % (0xda69ca01 ^ KeyBase.value())) {
            // Only a remainder of 447 invokes the function, with the first argument. args must be
            // non-empty on this path.
            case 447:
                Object result$dispatch = args[0];
                this.function.invoke(result$dispatch);
                return null;
            default:
                return null;
        }
    }
    public Object dispatch(int arg, Object... args) {
        return handle(arg, args);
    }
}
