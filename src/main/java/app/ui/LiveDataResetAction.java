/*
 * Adapts an RxJava Action: run sends a fixed code through dispatch to handle, which may post null
 * to the view model's resetEvent.
 */
package app.ui;

import io.reactivex.functions.Action;

public final class LiveDataResetAction implements Action {
    public final LoginViewModel11 viewModel;

    @Override
    public final void run() {
        dispatch(662083, new Object[0]);
    }

    public LiveDataResetAction(LoginViewModel11 viewModel) {
        this.viewModel = viewModel;
    }

    private Object handle(int i, Object... args) {
        // Only remainder 6225 of the seed-derived division reaches postValue, which hands the
        // value to the main thread, so run may be called from any thread.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                this.viewModel.resetEvent.postValue(null);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
