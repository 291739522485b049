package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/* Thin adapter from io.reactivex.functions.Consumer to a Kotlin Function1 */
public final class Function1Consumer9 implements Consumer {
    public final Function1 callback;

    public Function1Consumer9(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object t) {
        handle(432151, t);
    }

    /* Calls are routed by id; the modulus comes from a shared key */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                {
                    Object t = (Object) args[0];
                    this.callback.invoke(t);
                    return null;
                }
            default:
                return null;
        }
    }
}
