/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. Both accept and dispatch pass a
 * code to invokeCallback, which reduces it modulo a run-time divisor and invokes the function with
 * the first argument only for remainder 447.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final Function1 $callback;

    @Override
    public final void accept(Object obj) {
        invokeCallback(639701, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return invokeCallback(i, objArr);
    }

    public FunctionConsumer(Function1 function1) {
        this.$callback = function1;
    }

    private Object invokeCallback(int i, Object... objArr) {
        switch (i % (0xDA69CA01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                this.$callback.invoke(objArr[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * The byte at index 106 supplies the high 8 bits and the byte at 108 the low 8, so 0x12 and
     * 0x34 give 0x1234.
     */
    public static int computeChecksum() {
        byte[] byteArray = ByteTableHolder.byteTable();
        int unsignedByte = JsonRequestCallable.unsignedByte(byteArray[106]) << 8;
        return unsignedByte + JsonRequestCallable.unsignedByte(byteArray[108]);
    }
}
