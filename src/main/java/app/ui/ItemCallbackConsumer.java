/*
 * RxJava Consumer that passes each item, together with its stored Kotlin callback, to
 * CallbackUtil.invokeCallback.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ItemCallbackConsumer implements Consumer {
    /**
     * Single-bit masks: 8 is 1 << 3 and 16 is 1 << 4.
     */
    public static int flagBit3 = 8;
    public static int flagBit4 = 16;
    public final Function1 callback;
    @Override
    public final void accept(Object item) {
        CallbackUtil.invokeCallback(callback, item);
    }

    public ItemCallbackConsumer(Function1 callback) {
        this.callback = callback;
    }
}
