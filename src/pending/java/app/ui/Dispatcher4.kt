package app.ui

object Dispatcher4 {
    @JvmStatic
    fun dispatch(view: OneSpanAuthView) {
        // Throws ClassCastException if the view is not a OneSpanAuthViewImpl
        view as OneSpanAuthViewImpl
    }
}
