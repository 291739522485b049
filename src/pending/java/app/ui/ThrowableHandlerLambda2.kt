/*
 * Reports any throwable except ContentIdError through the view model, then clears its busy flag in
 * every case.
 */
package app.ui

class ThrowableHandlerLambda2(
    private val viewModel: TanViewModel
): (Throwable) -> Unit {
  override fun invoke(
    throwable: Throwable
  ) {
    if (throwable  !is ContentIdError) viewModel  .reportError(throwable,
        NavigateAction7(
          viewModel),
        UpdateQueryFunction(
          viewModel))
    viewModel  .isBusy.postValue(false)
  }
  }
