package app.ui;

import io.reactivex.functions.Action;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Replaces the state held by {@link LoginViewModel8} with an updated copy,
 * retrying until the compare-and-set succeeds.
 */
public final class ResetStateAction3 implements Action {
    public final LoginViewModel8 holder;

    public ResetStateAction3(LoginViewModel8 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        MutableStateFlow<Endpoint> s = holder.mutableState;
        while (true) {
            Endpoint current = s.getValue();
            // 507 is the default-argument mask: every field whose bit is set keeps its current value
            Endpoint updated = Endpoint.copy(current,
                    null, null, false, false, null, null, null, null, null, 507, null);
            if (s.compareAndSet(current, updated)) return;
        }
    }
}
