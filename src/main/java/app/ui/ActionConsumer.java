/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept sends its value through
 * handle, which calls the function only when the opcode's remainder selects case 447, and
 * otherwise returns null.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements Consumer {
    public final Function1 action;

    public ActionConsumer(Function1 action) {
        this.action = action;
    }

    public Object dispatch(int opcode, Object... args) {
		return handle(opcode, args);
    }

    private Object handle(int opcode, Object... args) {
        // The divisor mixes a constant with SecureRandomSource.getSeedInt(), so the case taken
        // depends on that seed as well as the opcode.
        switch (opcode % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                final Object it  = args[0];
                action.invoke(it);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void accept(java.lang.Object p0) {
        handle(656305, p0);
    }
}
