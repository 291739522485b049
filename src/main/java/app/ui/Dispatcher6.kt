package app.ui

/** Whether SessionTimeoutPolicy's configuration is ready. */
interface Dispatcher6 {
    fun isReady8(): Boolean
}
