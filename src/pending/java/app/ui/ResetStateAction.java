package app.ui;

import io.reactivex.functions.Action;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetStateAction implements Action {
    public final TransactionConfirmViewModel owner;
    @Override
    public final void run() {
        TransactionConfirmViewModel viewModel = owner;
        MutableStateFlow state = viewModel.mutableState;
        Object value;
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, ConfirmationRequest.copyWith(((ConfirmationRequest)value), false, false, false, null, null, null, null, null, null, null, 1021, null)));
        viewModel.resetSignal.setValue(Unit.INSTANCE);
    }

    public ResetStateAction(TransactionConfirmViewModel owner) {
        this.owner = owner;
    }
}
