/*
 * An RxJava Action whose run sends a fixed code to dispatchInternal; the case that code matches
 * calls TransactionConfirmViewModel.notifyCancelled.
 */
package app.ui;

import io.reactivex.functions.Action;

public final class DispatchTask implements Action {
    @Override
    public final void run() {
        dispatchInternal(562459);
    }

    private Object dispatchInternal(int operation, Object... parameters) {
        // The case is chosen by operation modulo a constant XORed with a runtime seed; any other
        // remainder returns null and does nothing.
        switch (operation % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                TransactionConfirmViewModel.notifyCancelled();
                return null;
            default:
                return null;
        }
    }

    public Object invokeTask(int operation, Object... parameters) {
        return this.dispatchInternal(operation, parameters);
    }
}
