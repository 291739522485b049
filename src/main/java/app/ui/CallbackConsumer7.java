/*
 * Lets a Kotlin Function1 act as an RxJava Consumer: accept routes each received value through
 * dispatch under a fixed cookie, and case 447 invokes callback with it and drops its return.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CallbackConsumer7 implements Consumer {
    public final Function1 callback;

    public CallbackConsumer7(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object callbackObj) {
        dispatch(789137, callbackObj);
    }

    public Object invoke(int caseNum, Object... parameters) {
        return dispatch(caseNum, parameters);
    }

    private Object dispatch(int caseNum, Object... parameters) {
        // A cookie whose remainder matches no case is ignored and yields null.
        switch (caseNum % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447: {
                int parameterIndex = 0;
                Object callbackObj = parameters[parameterIndex];
                callback.invoke(callbackObj);
                return null;
            }
            default:
                return null;
        }
    }
}
