/*
 * Refreshes TanViewModel7 input state when run as an RxJava Action. It posts whether the TAN error
 * message and the hint are both blank, then posts Unit to resetSignal.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Action;

import kotlin.Unit;

public final class ValidityUpdateAction implements Action {

    public final TanViewModel7 viewModel;

    @Override
    public final void run() {
        handleRun(56037);
    }

    public Object dispatch(int id, Object... args) {
        return handleRun(id, args);
    }

    public ValidityUpdateAction(TanViewModel7 tanViewModel7) {
        this.viewModel = tanViewModel7;
    }

    private Object handleRun(int id, Object... args) {
        // The branch depends on id modulo a divisor derived from SecureRandomSource.getSeedInt();
        // other remainders change nothing.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                {
                    TanViewModel7 tanViewModel7 = viewModel;
                    MutableLiveData<Boolean> mutableLiveData = tanViewModel7.emptyInputState;
                    CharSequence value = tanViewModel7.tanErrorMessage.getValue();
                    boolean bothEmpty = false;
                    // The && short-circuits, so hintValue is read only when the error is null or
                    // empty. Example: error null and hint "" gives true, while error "x" gives
                    // false without reading the hint.
                    if ((value == null || value.length() == 0) && ((value = tanViewModel7.hintValue.getValue()) == null || value.length() == 0)) {
                        bothEmpty = true;
                    }
                    // postValue is used, so this may run off the main thread; observers see the
                    // new values later on the main thread.
                    mutableLiveData.postValue(Boolean.valueOf(bothEmpty));
                    tanViewModel7.resetSignal.postValue(Unit.INSTANCE);
                    return null;
                }
            default:
                return null;
        }
    }
}
