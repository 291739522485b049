/*
 * RxJava Action that clears a view model's account number: run sends a fixed id into handleEvent,
 * and only case 6225 posts null to accountNumber.
 */
package app.ui;

import io.reactivex.functions.Action;

public final class PostValueAction implements Action {
    public final TransferViewModel viewModel;

    @Override
    public final void run() {
        handleEvent(579063);
    }

    public Object dispatch(int eventId, Object... arguments) {
        return handleEvent(eventId, arguments);
    }

    public PostValueAction(TransferViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private Object handleEvent(int eventId, Object... arguments) {
        switch (eventId % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                this.viewModel.accountNumber.postValue(null);
                return null;
            default:
                return null;
        }
    }
}
