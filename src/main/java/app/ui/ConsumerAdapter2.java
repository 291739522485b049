/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. accept sends its argument through
 * dispatch with a fixed opcode, and dispatch calls the function only when the opcode's remainder
 * selects case 447.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter2 implements Consumer {
    public final Function1 function;

    public ConsumerAdapter2(Function1 function) {
        this.function = function;
    }

    /**
     * Returns null in every case; operands[0] is read only on the branch that calls the function.
     */
    public Object invoke(int opcode, Object... operands) {
        return dispatch(opcode, operands);
    }

    // Routes a call by its opcode; the divisor is derived at runtime
    private Object dispatch(int opcode, Object... operands) {
        switch(opcode % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                function.invoke(operands[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object p0) {
        dispatch(207997, p0);
    }
}
