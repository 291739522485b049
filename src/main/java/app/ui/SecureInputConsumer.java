/*
 * Bridges an RxJava Consumer to a Kotlin Function1: each accepted value travels through dispatch
 * and, in the handled case, reaches callback as is, with its return value ignored.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SecureInputConsumer implements Consumer {
    public final Function1 callback;

    public SecureInputConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object m) {
        dispatch(390641, m);
    }

    public Object dispatch(int controlFlowTag, Object... args) {
        return handleAccept(controlFlowTag, args);
    }

    private Object handleAccept(int tag, Object... args4) {
        // When the tag's remainder is not the handled case, the value is dropped and null
        // returned.
        switch (tag % (0xda69ca01 ^ DispatchKey.value())) {
        case 447:
            Object m = args4[0];
            this.callback.invoke(m);
            return null;
        }
        return null;
    }
}
