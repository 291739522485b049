package app.ui;


import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MessageConsumer implements Consumer {
    public final Function1 handler;

    public MessageConsumer(Function1 function1) {
        this.handler = function1;
    }

    private Object handleAccept(int i, Object... args) {
        switch (i % (0xDA69CA01 ^ SeedProvider.getSeedInt())) {
            case 447:
                this.handler.invoke(args[0]);
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object obj) {
        handleAccept(116675, obj);
    }

    public Object dispatch(int i, Object... args) {
        return handleAccept(i, args);
    }
}
