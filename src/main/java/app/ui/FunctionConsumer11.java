/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. accept passes the value to an
 * internal dispatch method along with a fixed code, and dispatch gives outside callers the same
 * routing.
 */
package app.ui;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer11 implements Consumer {
    public final Function1 action;

    public FunctionConsumer11(Function1 action) {
        this.action = action;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object p0) {
        dispatchInstance(249507, p0);
    }

    // Dispatch table; case 447 forwards the value to the action.
    private Object dispatchInstance(int x, Object... args) {
        // The case is picked by the remainder of x modulo a constant mixed with a runtime seed.
        // Only case 447 invokes the action; any other remainder returns null without calling it.
        switch (x % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 447:
                Object objP0 = args[0];
                this.action.invoke(objP0);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int x, Object... args) {
        return dispatchInstance(x, args);
    }
}
