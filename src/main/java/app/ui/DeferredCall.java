package app.ui;

import java.util.concurrent.Callable;

public final class DeferredCall implements Callable {
    @Override
    public final Object call() {
        return dispatchCase(457477);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }

    private Object dispatchCase(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 867:
                return PhotoTanErrors.createFallback();
            default:
                return null;
        }
    }
}
