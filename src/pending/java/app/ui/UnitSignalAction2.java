/*
 * Implements an RxJava Action that, when run, stores Unit.INSTANCE in the view model's
 * completionSignal as a value carrying no payload.
 */
package app.ui;

import io.reactivex.functions.Action;

import kotlin.Unit;

public final class UnitSignalAction2 implements Action {
    public final LoginViewModel4 viewModel;

    public UnitSignalAction2(LoginViewModel4 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        dispatch(545855);
    }

    public Object dispatch(int controlFlowTag, Object... args) {
        return handleRun(controlFlowTag, args);
    }

    private Object handleRun(int tag, Object... args2) {
        // The signal is set only when the key-reduced tag matches; otherwise run has no effect.
        switch (tag % (0xda69ca01 ^ DispatchKey.value())) {
        case 6225:
            this.viewModel.completionSignal.setValue(Unit.INSTANCE);
            return null;
        }
        return null;
    }
}
