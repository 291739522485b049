package app.ui

import android.util.Log
import kotlinx.coroutines.flow.update
import timber.log.Timber

class ErrorStateLambda2(private val viewModel: TransactionConfirmViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        viewModel.mutableState.update { progressState: ConfirmationRequest -> progressState.copy(urgent = false, verified = false, cancelled = false) }

        // an AccountCountException is reported to the session with its decoded error code
        if (e is AccountCountException) {
            (viewModel.sessionRepository as LinkApi).onError(viewModel.errorMapper.mapError(e.errorCode))
        }

        viewModel.handleError(e, { Timber.tag("ConfirmBinding").log(Log.WARN, it) }, {})
    }

    fun onFailure(e: Throwable) {
        viewModel.mutableState.update { progressState: ConfirmationRequest -> progressState.copy(urgent = false, verified = false, cancelled = false) }

        // an AccountCountException is reported to the session with its decoded error code
        if (e is AccountCountException) {
            (viewModel.sessionRepository as LinkApi).onError(viewModel.errorMapper.mapError(e.errorCode))
        }

        viewModel.handleError(e, { Timber.tag("ConfirmBinding").log(Log.WARN, it) }, {})
    }
}
