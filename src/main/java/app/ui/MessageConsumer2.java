/*
 * Wraps a Kotlin function as an RxJava Consumer. accept sends the value through a dispatch whose
 * selector is the fixed id modulo a seed-derived divisor. Only selector 447 invokes the callback,
 * and any other selector returns null.
 */
package app.ui;


import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MessageConsumer2 implements Consumer
{
    public final Function1 callback;

    @Override
    public final void accept(Object value) {
        dispatchImpl(0x6d8f3, value);
    }

    public MessageConsumer2(Function1 callback) {
        this.callback = callback;
    }

    private Object dispatchImpl(int dispatchId, Object... params) {
        int selector = dispatchId % (0xda69ca01 ^ SecureRandomSource.getSeedInt());
        switch (selector) {
            case 447:
                Object it = (Object) params[0];
                this.callback.invoke(it);
                return null;
        }
        return null;
    }

    public Object dispatch(int dispatchId, Object... params) {
        return dispatchImpl(dispatchId, params);
    }
}
