package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerWrapperA implements Consumer {
    public final Function1 function;

    public ConsumerWrapperA(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object it) {
        invokeCallback(498567, it);
    }

    private Object invokeCallback(int selector, Object... args) {
        // Invokes the function only when the selector modulo the seed-derived divisor is 447;
        // otherwise returns null.
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                this.function.invoke(args[0]);
                return null;
        }
        return null;
    }

    public Object dispatch(int selector, Object... data) {
        return invokeCallback(selector, data);
    }
}
