package app.ui

// A receiver that keeps errors and clears them.
interface ErrorStateHolder {
    fun clearErrors()
}
