/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer routed through handle, and exposes a
 * static check backed by RootDetector.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer20 implements Consumer {

    public final Function1 function;

    @Override
    public final void accept(Object object) {

        handle(266111, new Object[]{object});
    }

    public Object dispatch(int request, Object... args) {
        return handle(request, args);
    }

    public CallbackConsumer20(Function1 function1) {
        function = function1;
    }

    private Object handle(int request, Object... args) {

        // Only a remainder of 447 against the run-time divisor invokes the function with args[0];
        // the function's result is discarded and null is returned.
        switch (request % (0xda69ca01 ^ DispatchKey.value())) {
            case 447:

                Object object = args[0];

                Function1 function1 = function;
                function1.invoke(object);
                break;
        }

        return null;
    }

    /**
     * Returns RootDetector.isTampered() unchanged.
     */
    public static boolean isEnabled() {
        return RootDetector.isTampered();
    }
}
