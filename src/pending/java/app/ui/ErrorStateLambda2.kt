package app.ui

import android.util.Log
import kotlinx.coroutines.flow.update

class ErrorStateLambda2(private val viewModel: TransactionConfirmViewModel) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        viewModel.uiState.update { progressState: ConfirmationRequest -> progressState.copy(isPendingConfirmation = false, isGeneratingTanImage = false, isGeneratingTan = false) }

        // an AccountCountException is reported to the session with its decoded error code
        if (e is AccountCountException) {
            viewModel.sessionRepository.report(viewModel.yesNoNavigator.decode(e.errorCode))
        }

        viewModel.reportError(e) { ErrorTagLogger.logErrorPrompting(Log.WARN, 42, "ConfirmBinding", it) }
    }

    fun onFailure(e: Throwable) {
        viewModel.uiState.update { progressState: ConfirmationRequest -> progressState.copy(isPendingConfirmation = false, isGeneratingTanImage = false, isGeneratingTan = false) }

        // an AccountCountException is reported to the session with its decoded error code
        if (e is AccountCountException) {
            viewModel.sessionRepository.report(viewModel.yesNoNavigator.decode(e.errorCode))
        }

        viewModel.reportError(e) { ErrorTagLogger.logErrorPrompting(Log.WARN, 42, "ConfirmBinding", it) }
    }
}
