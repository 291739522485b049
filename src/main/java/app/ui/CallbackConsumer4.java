package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer4 implements Consumer {

    public final Function1 function;

    public CallbackConsumer4(Function1 function) {
        this.function = function;
    }

    public Object dispatch(int id, Object... arg) {
        return handle(id, arg);
    }

    // The id is reduced by a runtime seed; case 447 hands the value to the callback
    private Object handle(int id, Object... arg) {
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                Object p0 = arg[0];
                function.invoke(p0);
                return null;
        }

        return null;
    }

    @Override
    public final void accept(Object p0) {
        handle(332527, p0);
    }
}
