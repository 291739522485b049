/*
 * Callback that asks the given TransactionViewModel to reload each time it is invoked.
 */
package app.ui

class RetryAction(private val viewModel: TransactionViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.reload()
    }
}
