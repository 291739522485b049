/*
 * Error handler that ignores the throwable and posts false to busy.
 */
package app.ui

class LoadFailureHandler(
    val viewModel: TanViewModel7
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.busy.postValue(false)
    }

}
