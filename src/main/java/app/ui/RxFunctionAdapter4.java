/*
 * Adapts a Kotlin Function1 to the RxJava Function interface. apply forwards its argument through
 * dispatchImpl, which invokes mapper only when the selector remainder hits case 666; any other
 * remainder returns null.
 */
package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class RxFunctionAdapter4 implements Function {
    public final Function1 mapper;

    @Override
    public final Object apply(Object t) {
        return dispatchImpl(598410, t);
    }

    public Object dispatch(int primary, Object... args) {
        return dispatchImpl(primary, args);
    }

    public RxFunctionAdapter4(Function1 mapper2) {
        this.mapper = mapper2;
    }

    private Object dispatchImpl(int primary, Object... args) {
        switch (primary % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 666:
                return this.mapper.invoke(args[0]);
            default:
                return null;
        }
    }
}
