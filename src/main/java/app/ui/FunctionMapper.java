package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Kotlin lambda wrapper — adapts (Object)->Any to io.reactivex.functions.Function
public final class FunctionMapper implements Function {
    public final Function1 function;

    public FunctionMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return dispatchCase(258028, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }

    private Object dispatchCase(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 666:
                Object obj = (Object) objArr[0];
                return this.function.invoke(obj);
            default:
                return null;
        }
    }
}
