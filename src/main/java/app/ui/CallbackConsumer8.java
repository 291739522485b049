/*
 * Adapts a Kotlin function to an RxJava Consumer. accept sends its argument and a fixed code to
 * handleAccept, which reduces the code modulo a seed-derived value; for remainder 447 it hands the
 * argument to the stored callback.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer8 implements Consumer {
    public final Function1 callback;

    public CallbackConsumer8(Function1 callback) {
        this.callback = callback;
    }

    private Object handleAccept(int methodId, Object... args) {
        // The divisor is 0xda69ca01 XORed with SecureRandomSource.getSeedInt(), so which case the
        // fixed code reaches depends on that value; any other remainder returns null without
        // calling back.
        switch (methodId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447: {
                Object value = args[0];
                callback.invoke(value);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... values) {
        return handleAccept(code, values);
    }

    @Override
    public final void accept(Object t) {
        handleAccept(232903, t);
    }
}
