package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class Function1Mapper implements Function {
    public final Function1 function;

    public Function1Mapper(Function1 function) {
        this.function = function;
    }

    /**
     * Apply some calculation to the input value and return some other value.
     *
     * @param t the input value
     * @return the output value
     */
    @Override
    public Object apply(Object t) {
        return function.invoke(t);
    }
}
