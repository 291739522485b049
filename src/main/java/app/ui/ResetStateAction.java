/*
 * RxJava Action that clears the second boolean of the view model's current ConfirmationRequest and
 * then emits Unit on resetSignal.
 */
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
        // Compare-and-set retry: the modified copy is swapped in only if no other writer changed
        // the state since it was read, so concurrent updates are not lost.
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, copyVerified((ConfirmationRequest) value)));
        // The signal is emitted only after the state swap has succeeded.
        viewModel.resetSignal.setValue(Unit.INSTANCE);
    }

    // The copy$default call with mask 1021: only the second flag is set (to false).
    private static ConfirmationRequest copyVerified(ConfirmationRequest r) {
        return r.copy(r.getUrgent(), false, r.getCancelled(), r.getTransaction(), r.getSource(), r.getTitle(), r.getTarget(), r.getRecipient(), r.getFee(), r.getLabel());
    }

    public ResetStateAction(TransactionConfirmViewModel owner) {
        this.owner = owner;
    }
}
