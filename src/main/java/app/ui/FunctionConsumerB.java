package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumerB implements Consumer {
    public final Function1 function;

    public FunctionConsumerB(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        dispatchCase(365735, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }

    private Object dispatchCase(int i, Object... objArr) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                Object obj = (Object) objArr[0];
                this.function.invoke(obj);
                return null;
            default:
                return null;
        }
    }
}
