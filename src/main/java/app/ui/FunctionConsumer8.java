/*
 * Wraps a Kotlin Function1 as an RxJava Consumer; accept hands each item to dispatchInternal,
 * where only case 447 invokes the function and ignores its result.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer8 implements Consumer {
    public final Function1 function;

    @Override
    public final void accept(Object t) {
        dispatchInternal(581587 , t);
    }

    public Object dispatchCall(int funcId ,Object... objArr) {
        return dispatchInternal(funcId ,objArr );
    }

    
    private Object dispatchInternal(int d, Object... args) {
        // The case comes from the id modulo a constant XORed with a runtime seed, so the fixed id
        // alone does not decide the branch.
        switch (d % (0xda69ca01 ^ SecureRandomSource.getSeedInt() )) {
            case 447:
                Object t = args[0];
                this.function.invoke(t);
                return null;
            default:
                return null;
        }
    }
    public FunctionConsumer8(Function1 function) {
        super();
        this.function = function;
    }
}
