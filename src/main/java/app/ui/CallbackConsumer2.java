/*
 * Adapts a Kotlin Function1 to the RxJava Consumer interface. accept and dispatch both go through
 * handleToken, which invokes the stored callback only when the token falls in case 447.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Bridge to pass Kotlin lambda to Java Consumer interface
public final class CallbackConsumer2 implements Consumer {

    public final Function1 callback;

    public CallbackConsumer2(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object t) {
        // The fixed token reaches case 447 only if its remainder against the runtime divisor in
        // handleToken is 447; otherwise the element is silently dropped.
        handleToken(374037, t);
    }

    public Object dispatch(int token, Object... bridge$args) {
        return handleToken(token, bridge$args);
    }

    private Object handleToken(int token, Object... bridge$args) {
        // The divisor is a constant XORed with SecureRandomSource.getSeedInt(), so the branch
        // taken depends on that seed. Every path returns null.
        switch(token % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447: {
                final Object t = bridge$args[0];
                callback.invoke(t);
                break;
            }
        }
        return null;
    }
}
