package app.ui

// Written from ReceiverRefreshAction, its one caller: a receiver that keeps errors and clears them.
interface ErrorStateHolder {
    fun clearErrors()
}
