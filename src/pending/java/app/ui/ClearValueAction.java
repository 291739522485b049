/*
 * RxJava Action bound to a LoginViewModel4. When run reaches the clearing case through the
 * seed-reduced operation code, it sets the view model's selectedAccount value to null. For any
 * other remainder, run has no effect.
 */
package app.ui;

import io.reactivex.functions.Action;

public final class ClearValueAction implements Action {
    public final LoginViewModel4 binding;

    @Override
    public final void run() {
        this.dispatch(72641);
    }

    public Object dispatch(int operation, Object... arguments) {
        return this.handleRun(operation, arguments);
    }

    public ClearValueAction(LoginViewModel4 binding) {
        this.binding = binding;
    }

    private Object handleRun(int operation, Object... arguments) {
        switch (operation % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                // Clearing the value notifies whatever observes selectedAccount, with null as the
                // new selection.
                binding.selectedAccount.setValue(null);
                return null;
            default:
                return null;
        }
    }
}
