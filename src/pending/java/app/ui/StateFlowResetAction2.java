/*
 * An RxJava Action that atomically replaces the view model's uiState with a copy of the current
 * ScreenState. copyWith receives nulls for most fields, a true flag and an int derived from
 * SaltProvider.
 */
package app.ui;

import io.reactivex.functions.Action;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowResetAction2 implements Action {
    public final PhotoTanViewModel10 ctx;

    @Override public final void run() {
        handle(80943);
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    public StateFlowResetAction2(PhotoTanViewModel10 photoTanViewModel10) {
        this.ctx = photoTanViewModel10;
    }

    // Routes an operation id to its implementation
    private Object handle(int i, Object... os) {
        // Only residue 6225 updates the state; any other does nothing and returns null.
        switch (i % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225: {
                MutableStateFlow uiState = this.ctx.uiState;
                Object current;
                ScreenState state;
                int salt;
                // Compare-and-set retry: when another writer changes uiState between the read and
                // the set, the loop rereads and rebuilds the copy, so that concurrent update is
                // not lost.
                do {
                    current = uiState.getValue();
                    state = (ScreenState) current;
                    // Fetched again on each attempt, so a retry may use a new value.
                    salt = SaltProvider.getSalt();
                } while (!uiState.compareAndSet(current,
                        ScreenState.copyWith(state, null, null, null, null, null, null, null, null, null, true,
                                salt ^ 0x42fbfb38, null)));
                return null;
            }
            default:
                return null;
        }
    }
}
