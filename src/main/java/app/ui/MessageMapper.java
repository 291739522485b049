/*
 * Lets a Kotlin Function1 serve as an RxJava Function: apply routes the message through dispatch
 * under a fixed cookie, and case 666 returns whatever callback produces for it.
 */
package app.ui;


import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MessageMapper implements Function {
    public final Function1 callback;

    public MessageMapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object apply(Object message) {
        return dispatch(8968, message);
    }

    public Object invoke(int caseNum, Object... parameters) {
        return dispatch(caseNum, parameters);
    }

    private Object dispatch(int caseNum, Object... parameters) {
        // Other remainders return null, which apply passes on as its result.
        switch (caseNum % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 666: {
                int parameterIndex = 0;
                Object message = parameters[parameterIndex];
                return callback.invoke(message);
            }
            default:
                return null;
        }
    }
}
