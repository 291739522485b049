/*
 * RxJava Action that, each time it runs, sets the holder's timeout to 0 through its set method.
 */
package app.ui;

import io.reactivex.functions.Action;

public final class ResetCounterAction implements Action {
    public final SyncRepository2 counterHolder;
    @Override
    public final void run() {
        counterHolder.timeout.set(0L);
    }

    public ResetCounterAction(SyncRepository2 counterHolder) {
        this.counterHolder = counterHolder;
    }
}
