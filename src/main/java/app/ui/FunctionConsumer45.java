/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept passes the item through dispatch, and
 * when the key-reduced tag hits the handled case the item goes to callback unchanged, with the
 * result discarded.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer45 implements Consumer {
    public final Function1 callback;

    public FunctionConsumer45(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object item) {
        dispatch(66863, item);
    }

    public Object dispatch(int controlFlowTag, Object... args) {
        return handleAccept(controlFlowTag, args);
    }

    private Object handleAccept(int tag, Object... args4) {
        // Other remainders return null without calling the callback.
        switch (tag % (0xda69ca01 ^ DispatchKey.value())) {
        case 447:
            Object item = args4[0];
            this.callback.invoke(item);
            return null;
        }
        return null;
    }
}
