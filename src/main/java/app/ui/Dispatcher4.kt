package app.ui

object Dispatcher4 {
    @JvmStatic
    fun dispatch(view: OneSpanAuthView) {
        // Throws ClassCastException if the view is not a BiometricSetupViewModel (the implementation of OneSpanAuthView)
        view as BiometricSetupViewModel
    }
}
