package app.ui;

import java.util.concurrent.Callable;

public final class CallableTask2 implements Callable {
    @Override
    public final Object call() {
        return dispatchImpl(689933);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }

    // Routes a selector to its action; the divisor is derived at runtime
    private Object dispatchImpl(int selector, Object... args) {
        switch (selector % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867:
                return CabData.create();
            default:
                return null;
        }
    }
}
