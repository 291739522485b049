/*
 * Wraps a Kotlin Function1 as an RxJava Consumer: accept hands each value to dispatch under a
 * fixed cookie, and case 447 calls callback with the first parameter, returning null in every
 * path.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer6 implements Consumer {
    public final Function1 callback;

    public ActionConsumer6(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object result) {
        dispatch(515171, result);
    }

    public Object invoke(int caseNum, Object... parameters) {
        return dispatch(caseNum, parameters);
    }

    private Object dispatch(int caseNum, Object... parameters) {
        // The cookie is reduced modulo a value derived from SecureRandomSource at call time.
        switch (caseNum % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447: {
                int parameterIndex = 0;
                Object result = parameters[parameterIndex];
                callback.invoke(result);
                return null;
            }
            default:
                return null;
        }
    }
}
