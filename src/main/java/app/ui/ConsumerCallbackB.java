package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerCallbackB implements Consumer {
    public final Function1 callback;

    public ConsumerCallbackB(Function1 function) {
        this.callback = function;
    }

    @Override
    public final void accept(Object obj) {
        dispatch(681211, obj);
    }

    // Selects the action from the selector modulo a runtime key.
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                Object obj = objArr[0];
                this.callback.invoke(obj);
                return null;
            default:
                return null;
        }
    }

    public Object extra(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public static int xorBits(int i, int i2) {
        return (i | i2) & (~i | ~i2);
    }
}
