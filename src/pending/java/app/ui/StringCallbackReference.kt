/*
 * Callback that turns a received string into navigation directions built from the view model's
 * post-login data.
 */
package app.ui

class StringCallbackReference(
  private val receiver: LoginViewModel6
) : Function1<String, Unit> {
  override fun invoke(p0: String) {
    val vm = receiver
    // The view model's fields are read on each call, not when this callback is created.
    vm.getNavigationDirections().isCompleteOneShot(
      Defaults3.DEFAULT_INSTANCE.createDirections(
        vm.postLoginData.details,
        vm.postLoginData,
        vm.purpose,
        p0,
      ),
    )
  }
}
