package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerCallbackC implements Consumer {
    public final Function1 callback;

    public ConsumerCallbackC(Function1 function) {
        this.callback = function;
    }

    @Override
    public final void accept(Object obj) {
        dispatch(797439, obj);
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
}
