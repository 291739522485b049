package app.ui

// The receiver told when the user cancels.
interface AbortCallbacks {
    fun onCancel()
}
