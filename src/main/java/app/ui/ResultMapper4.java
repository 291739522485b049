/*
 * Adapts a Kotlin Function1 to an RxJava Function. apply forwards the input through handleApply to
 * ContentRepository.invokeCompletableSource together with the wrapped function.
 */
package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ResultMapper4 implements Function {

    public final Function1 function;

    @Override
    public final Object apply(Object obj) {
        // obj travels as the single vararg, so the case code sees it as args[0].
        return (Object) handleApply(631618, obj);
    }

    public Object dispatch(int id, Object... args) {
        return handleApply(id, args);
    }

    public ResultMapper4(Function1 function) {
        this.function = function;
    }

    private Object handleApply(int id, Object... args) {
        // The branch depends on id modulo a divisor derived from SecureRandomSource.getSeedInt();
        // unmatched remainders make apply return null.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 666:
                return ContentRepository.invokeCompletableSource(function, args[0]);
            default:
                return null;
        }
    }
}
