/*
 * On any error, clears the cancelled flag in the view model's state, then calls handleTransaction
 * with its app2App value.
 */
package app.ui

import kotlinx.coroutines.flow.update

class ResetErrorLambda(
    private val viewModel: TransactionViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel._state.update {
            it.copy(
                cancelled = false
            )
        }
        TransactionViewModel.handleTransaction(viewModel, viewModel.app2App)
    }
}
