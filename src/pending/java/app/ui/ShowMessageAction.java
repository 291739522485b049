/*
 * Acts as an RxJava Action for TransactionViewModel. It atomically replaces the state flow's
 * ConfirmationRequest with an updated copy. If a message is present, it also passes a web link
 * built from that message to OneShotLiveData.isCompleteOneShot with the view model's pending
 * results.
 */
package app.ui;

import io.reactivex.functions.Action;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShowMessageAction implements Action {

    public final TransactionViewModel owner;

    public final String message;

    @Override
    public final void run() {
        handleRun(487741);
    }

    public Object dispatch(int id, Object... args) {
        return handleRun(id, args);
    }

    public ShowMessageAction(TransactionViewModel transactionViewModel, String str) {
        this.owner = transactionViewModel;
        this.message = str;
    }

    private Object handleRun(int id, Object... args) {
        // The branch depends on id modulo a divisor derived from SecureRandomSource.getSeedInt();
        // other remainders leave the state unchanged.
        switch (id % (0xda69ca01 ^ SecureRandomSource.getSeedInt())) {
            case 6225:
                {
                    MutableStateFlow mutableStateFlow = owner.state;
                    Object value;
                    // compareAndSet retries with a freshly read value whenever another writer
                    // changed the state in between, so no update is overwritten.
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, ConfirmationRequest.copyWith((ConfirmationRequest) value, false, false, false, null, null, null, null, null, null, null, ~2084320304 & 0x7c3c37cd | ~2084321229 & 0x7c3c3430, null)));
                    String str = message;
                    // A null message updates only the state and builds no link.
                    if (str != null) {
                        // The fourth argument, 0x1e2e46c ^ 0x1e2e46e, evaluates to 2.
                        OneShotLiveData.isCompleteOneShot(owner.pendingResults(), LinkLauncher.INSTANCE.buildWebLink(str, null), false, 0x1e2e46c ^ 0x1e2e46e, null);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
