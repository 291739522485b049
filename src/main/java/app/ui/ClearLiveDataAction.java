/*
 * RxJava Action that, when run, clears a view model's tan data and tan status by posting null to
 * both holders.
 */
package app.ui;

import io.reactivex.functions.Action;

public final class ClearLiveDataAction implements Action {
    public final TanViewModel7 viewModel;

    public ClearLiveDataAction(TanViewModel7 tanViewModel7) {
        this.viewModel = tanViewModel7;
    }

    @Override
    public final void run() {
        TanViewModel7 model = this.viewModel;
        model.tanData.postValue(null);
        model.tanStatus.postValue(null);
    }
}
