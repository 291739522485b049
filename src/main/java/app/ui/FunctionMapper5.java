package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/* RxJava Function that maps each value through a Kotlin Function1 */
public final class FunctionMapper5 implements Function {
    public final Function1 mapper;

    public FunctionMapper5(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object it) {
        return (Object) handle(606712, it);
    }

    /* Calls are routed by id; the modulus comes from a shared key */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 666:
                {
                    Object it = (Object) args[0];
                    return mapper.invoke(it);
                }
            default:
                return null;
        }
    }
}
