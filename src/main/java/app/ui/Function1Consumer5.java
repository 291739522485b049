/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept routes each item through
 * dispatchInternal, whose case 447 calls the function and discards its result.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class Function1Consumer5 implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object t) {
        // Because t is typed Object, Java wraps it as args[0] even when it is itself an array.
        dispatchInternal(75165 , t);
    }

    public Object dispatchCall(int funcId ,Object... objArr) {
        return dispatchInternal(funcId ,objArr );
    }
    
    private Object dispatchInternal(int d, Object... args) {
        switch (d % (0xda69ca01 ^ SecureRandomSource.getSeedInt() )) {
            case 447:
                Object t = args[0];
                this.function.invoke(t);
                return null;
            default:
                return null;
        }
    }
    public Function1Consumer5(Function1 function) {
        super();
        this.function = function;
    }
}
