package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Maps each value through {@link LoginViewModel11#mapToSingle} with the given Kotlin function.
 */
public final class FunctionMapper8 implements Function {
    public final Function1 transform;
    public FunctionMapper8(Function1 transform) { this.transform = transform; }
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public Object apply(Object t) {
        Object result = transform.invoke(t);
        return result;
    }
}
