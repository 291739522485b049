/*
 * Passes an error to BiometryHelpers.notifyError with the target cast to PhotoTanRouter; invoke
 * and onError do the same.
 */
package app.ui

// Forwards an error to the router's error notification
class ErrorHandlerLambda7(val target: AccountMarketingViewModel): Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        val biometryViewModel = target as PhotoTanRouter
        // A null throwable throws NullPointerException here.
        BiometryHelpers.notifyError(biometryViewModel, p1!!, StringActionReference2(target))
    }

    fun onError(e: Throwable?) {
        val biometryViewModel = target as PhotoTanRouter
        BiometryHelpers.notifyError(biometryViewModel, e!!, StringActionReference2(target))
    }
}
