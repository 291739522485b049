/*
 * Adapts a Kotlin Function1 to an RxJava Consumer through a keyed dispatch, and also provides a
 * little-endian byte writer.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer17 implements Consumer {
    public final Function1 function;

    public FunctionConsumer17(Function1 var1) {
        function = var1;
    }

    @Override
    public final void accept(Object var1) {
        // accept wraps the element as the varargs array; only when the key's seed-derived
        // remainder hits the handled case is args[0] forwarded to the function.
        dispatchCase(8749, var1);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCase(key, args);
    }

    private Object dispatchCase(int rawKey, Object... args) {
        switch (rawKey % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447: {
                Object var2 = args[0];
                function.invoke(var2);
                return null;
            }
            default:
                return null;
        }
    }

    // Writes the lowest len bytes of value into buf, least significant byte first
    public static void writeLittleEndian(int value, byte[] buf, int pos, int len) {
        // len is counted down, and a len of zero or less writes nothing. For example, 0x01020304
        // with len 2 writes 04 then 03; since the shift is arithmetic, -1 with len 6 writes six
        // 0xFF bytes.
        while (true) {
            int remaining = len - 1;
            if (len <= 0) {
                return;
            }
            buf[pos] = (byte) value;
            value >>= 8;
            pos++;
            len = remaining;
        }
    }

}
