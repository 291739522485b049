/*
 * Adapts a Kotlin function to an RxJava Function. apply sends its argument with a fixed code to
 * handleApply, which reduces the code modulo a seed-derived value; remainder 666 returns the
 * transform's result for that argument, and any other remainder returns null.
 */
package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionMapper4 implements Function {
    public final Function1 transform;

    public FunctionMapper4(Function1 transform) {
        this.transform = transform;
    }

    private Object handleApply(int methodId, Object... args) {
        switch (methodId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 666: {
                Object challenge = args[0];
                return transform.invoke(challenge);
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... values) {
        return handleApply(code, values);
    }

    @Override
    public final Object apply(Object t) {
        Object result = handleApply(42176, t);
        return result;
    }
}
