package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer21 implements Consumer {

    public final Function1 function;

    public FunctionConsumer21(Function1 function) {
        this.function = function;
    }

    public Object dispatch(int id, Object... arg) {
        return handle(id, arg);
    }

    // The id is reduced by a runtime seed; case 447 invokes the function with the value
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
        handle(33655, p0);
    }
}
