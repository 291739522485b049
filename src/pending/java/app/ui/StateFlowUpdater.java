/*
 * Action that replaces a view model's state flow value with a copy of the current state built by
 * copyWithDefaults, retrying on contention.
 */
package app.ui;

import io.reactivex.functions.Action;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowUpdater implements Action {
    public final PhotoTanViewModel10 owner;

    public StateFlowUpdater(PhotoTanViewModel10 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MutableStateFlow stateFlow = this.owner.stateFlow;
        Object current;
        PhotoTanState state;
        // Rereads the value after each failed compare-and-set, so a concurrent change is never
        // overwritten with a stale copy.
        do {
            current = stateFlow.getValue();
            state = (PhotoTanState) current;
        } while (!stateFlow.compareAndSet(current,
                PhotoTanState.copyWithDefaults(state, null, null, null, null, null, null, null, null, null, false,
                        1015, null)));
    }
}
