package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MappingFunction2 implements Function {
    public final Function1 mapper;

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        return handle(125196, value);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    public MappingFunction2(Function1 function1) {
        this.mapper = function1;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 666:
                Object value = args[0];
                return this.mapper.invoke(value);
            default:
                return null;
        }
    }
}
