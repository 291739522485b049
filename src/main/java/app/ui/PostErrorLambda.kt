/*
 * Turns a failure into user-facing text and posts it to the view model's error message and its
 * input hint.
 */
package app.ui

class PostErrorLambda(
    private val viewModel: TanViewModel7,
) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        // 576855 modulo 8302 is 4017, selecting the branch that posts the error text.
        dispatch(576855, p1)
    }

    // Selects the operation by key modulo 8302.
    private fun dispatch(key: Int, vararg args: Any?): Any? = when (key % 8302) {
        4017 -> {
            val error = args[0] as Throwable
            viewModel.tanErrorMessage.postValue(viewModel.describeError(error))
            // Both targets receive the same describeError result, computed again for each.
            viewModel.tanInputHint.postValue(viewModel.describeError(error))
        }
        else -> null
    }
}
