package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer7 implements Consumer {
    public final Function1 callback;

    public FunctionConsumer7(Function1 function1) {
        this.callback = function1;
    }

    private Object handleAccept(int i, Object... args) {
        switch (i % (0xDA69CA01 ^ SeedProvider.getSeedInt())) {
            case 447:
                this.callback.invoke((Object) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object obj) {
        handleAccept(307621, obj);
    }

    public Object dispatch(int i, Object... args) {
        return handleAccept(i, args);
    }
}
