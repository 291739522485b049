package app.ui;


import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a Function1 in an RxJava Consumer. accept passes its value to handleMessage, whose case
 * 447 invokes the function on the first argument, with the case chosen by the number modulo a
 * SecureRandomSource-derived divisor.
 */
public final class MessagingConsumer2
  implements Consumer {
    public final Function1 function;

    public MessagingConsumer2(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        this.handleMessage(473661, p1);
    }

    public Object dispatch(int n, Object... args) {
        return this.handleMessage(n, args);
    }

    private Object handleMessage(int n, Object... args) {
        switch (n % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447: {
                Object p1 = args[0];
                this.function.invoke(p1);
                break;
            }
        }
        // The function's result is ignored, and null is returned.
        return null;
    }
}
