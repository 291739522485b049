/*
 * Turns a Kotlin Function1 into an RxJava Function: apply sends the item through dispatchInternal,
 * and case 666 passes the function and item to ContentRepository.invokeCompletable and returns
 * that result.
 */
package app.ui;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionMapper3 implements Function {
    public final Function1 function;

    @Override
    public final Object apply(Object t) {
        return dispatchInternal(756148 , t);
    }

    public Object dispatchCall(int funcId ,Object... objArr) {
        return dispatchInternal(funcId ,objArr );
    }

    
    private Object dispatchInternal(int d, Object... args) {
        switch ( (d) % (0xda69ca01 ^ SecureRandomSource.getSeedInt() )) {
            case 666:
                Object t = args[0];
                return ContentRepository.invokeCompletable(
                        function
                        ,t
                        );
        }
        // Any remainder other than 666 falls out of the switch and yields null, which apply then
        // returns as the mapped value.
        return null;
    }
    public FunctionMapper3(Function1 function) {
        super();
        this.function = function;
    }
}
