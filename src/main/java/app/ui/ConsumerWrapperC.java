package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerWrapperC implements Consumer {
    public final Function1 function;

    public ConsumerWrapperC(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object it) {
        acceptImpl(133279, it);
    }

    private Object acceptImpl(int selector, Object... methodArgs) {
        // Invokes the function only when the selector modulo the seed-derived divisor is 447;
        // otherwise returns null.
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                this.function.invoke(methodArgs[0]);
                return null;
        }
        return null;
    }

    public Object dispatch(int selector, Object... data) {
        return acceptImpl(selector, data);
    }
}
