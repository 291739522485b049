/*
 * Adapts a Kotlin one-argument function to an RxJava Function: apply returns whatever the wrapped
 * function returns for the item.
 */
package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function {

    public final Function1 function;

    public MappingFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public Object apply(Object t) {
        return function.invoke(t);
    }
}
