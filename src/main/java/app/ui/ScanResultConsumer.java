/*
 * Connects an RxJava Consumer to a Kotlin Function1: accept hands each item to handle, which may
 * pass it to the stored callback.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ScanResultConsumer implements Consumer {

    public final Function1 callback;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        handle(498567, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public ScanResultConsumer(Function1 function1) {
        this.callback = function1;
    }

    /**
     * Only a remainder of 447, against a divisor computed from SecureRandomSource, invokes the
     * callback; other remainders return null and ignore the item.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                Object obj = objArr[0];
                callback.invoke(obj);
                return null;
            default:
                return null;
        }
    }
}
