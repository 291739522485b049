/*
 * Rx Action that, when run, clears the view model's payload reference unless the model is already
 * marked cleared. The work sits behind a seed-reduced opcode check.
 */
package app.ui;

import io.reactivex.functions.Action;

public final class DeferredCompletionAction implements Action {
    public final TanConfirmViewModel completionTarget;

    public DeferredCompletionAction(TanConfirmViewModel target) {
        this.completionTarget = target;
    }

    @Override
    public final void run() {
        dispatchDeferredAction(296795);
    }

    public Object dispatchAction(int opcode, Object... params) {
        return dispatchDeferredAction(opcode, params);
    }

    private Object dispatchDeferredAction(int opcode, Object... params) {
        // Any opcode whose reduced remainder is not 6225 is ignored and returns null.
        if ((opcode % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) != 6225) {
            return null;
        }
        TanConfirmViewModel target = this.completionTarget;
        if (!target.cleared) {
            target.clearPayloadRef();
        }
        return null;
    }
}
