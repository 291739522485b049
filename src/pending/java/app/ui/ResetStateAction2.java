/*
 * Implements an RxJava Action that, on the matching dispatch branch, resets the view model's state
 * and increments its retry and pending counters. When a message is present, it also publishes a
 * link built from that message to the view model's pending results.
 */
package app.ui;

import io.reactivex.functions.Action;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetStateAction2 implements Action {
    public final TransactionViewModel viewModel;
    public final String message;
    @Override
    public final void run() {
        dispatchRun(338305);
    }

    public Object dispatch(final int what, final Object... args) {
        return dispatchRun(what, args);
    }
    public ResetStateAction2(final TransactionViewModel viewModel, final String message) {
        this.viewModel = viewModel;
        this.message = message;
    }
    private Object dispatchRun(
            final int what,
            final Object... args) {
        switch(what % (0xda69ca01 ^ RandomProvider4.getCachedInt())) {
            default:
                return null;
            case 6225: {
                final TransactionViewModel viewModel = this.viewModel;
                final String message = this.message;
                final MutableStateFlow state = viewModel.state;
                Object value;
                // This compare-and-set loop re-reads the state and retries whenever another writer
                // changed it between the read and the write. The replacement is a copy of the
                // current request with the flags cleared and the listed fields set to null.
                do {
                    value = state.getValue();
                } while (!state
                        .compareAndSet(value, ConfirmationRequest.copyWith((ConfirmationRequest) value,
                                false, false, false, null,
                                null, null, null, null, null, null,
                                ~946931692 & 0x38710412 | ~946930706 & 0x387107ec, null)));
                final int retries = ((Number) viewModel.retryCount.get()).intValue();
                // (r & 1) + (r | 1) equals r + 1. For example, 4 gives 0 + 5 = 5, and 5 gives 1 +
                // 5 = 6. The get and the set are separate calls, so the pair is not one atomic
                // step.
                viewModel.retryCount.set((retries & 1) + (retries | 1));
                final int pending = ((Number) viewModel.pendingCount.get()).intValue();
                viewModel.pendingCount.set((pending & 1) + (pending | 1));
                // With a null message, the state and counters still change, but nothing is
                // published.
                if (message != null) {
                    EventPublisher.publish(viewModel.pendingResults(), LinkLauncher.INSTANCE.buildLink(message, null), false,
                            ~1724995634 & 0x66d15830 | ~1724995632 & 0x66d15832, null);
                }
                return null;
            }
        }
    }
}
