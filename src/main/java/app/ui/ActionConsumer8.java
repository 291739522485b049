/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept sends the element with a fixed key into
 * handle, which calls the function only when that key modulo a seed-derived value equals 447.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer8 implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object obj) {
        handle(423849, obj);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    public ActionConsumer8(Function1 function) {
        this.function = function;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                // accept passes obj as the single varargs element, so args[0] is that element.
                Object obj = args[0];
                this.function.invoke(obj);
                return null;
            default:
                return null;
        }
    }

}
