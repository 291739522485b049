package app.ui

// Written from CancelReceiverReference, its one caller: the receiver told when the user cancels.
interface AbortCallbacks {
    fun onCancel()
}
