package app.ui;


import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MessagingConsumer3 implements Consumer {
    public final Function1 callback;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        handle(648003, value);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    public MessagingConsumer3(Function1 function1) {
        this.callback = function1;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                Object value = args[0];
                this.callback.invoke(value);
                return null;
            default:
                return null;
        }
    }
}
