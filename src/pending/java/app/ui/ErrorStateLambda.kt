/*
 * On failure, clears the loading, postbox and email flags, reruns handleTransaction with
 * isApp2App, then logs the throwable as a warning.
 */
package app.ui

import kotlinx.coroutines.flow.update
import timber.log.Timber

class ErrorStateLambda(
    val viewModel: TransactionViewModel
) : (Throwable) -> Unit {

    override fun invoke(exception: Throwable) {
        viewModel._state.update { it.copy(isLoading = false, postbox = false, email = false) }
        viewModel.handleTransaction(viewModel.isApp2App)
        Timber.w(exception)
    }

}
