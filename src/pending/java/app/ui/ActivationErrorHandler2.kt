/*
 * Reacts to any Throwable by posting an ErrorCode paired with true to observeSelection.
 */
package app.ui

class ActivationErrorHandler2(val viewModel: TanViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        viewModel.observeSelection().post(
            ErrorCode("") to true
        )
    }
}
