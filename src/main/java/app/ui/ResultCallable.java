/*
 * A Callable that returns device information from a PushTanService, routing the call through a
 * numeric dispatch switch.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final PushTanService source;

    private Object dispatch(int id, Object... args) {
        // Only an id that reduces to 867 does any work, and any other id returns null.
        switch (id % (0xda69ca01 ^ DispatchKey.value())) {
            case 867:
                // A source that is not a PushTanService2 causes a ClassCastException here.
                return ((PushTanService2) source).getDeviceInfo().get();
        }
        return null;
    }

    public Object execute(int id, Object... args) {
        return dispatch(id, args);
    }

    public ResultCallable(final PushTanService source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        // call depends on this fixed id reducing to the 867 case.
        return dispatch(523893, new Object[0]);
    }
}
