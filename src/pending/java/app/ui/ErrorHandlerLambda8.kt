/*
 * Forwards a Throwable to the sender's error reporting.
 */
package app.ui

class ErrorHandlerLambda8(
    val sender: TransactionViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        onError(throwable)
    }

    fun onError(error: Throwable) {
        // sender must also be a BaseViewModel, or this cast throws.
        val viewModel = sender as BaseViewModel

        viewModel.reportError(error, NavigateFunction(sender))
    }
}
