package app.ui

/** Written from its caller (SessionTimeoutPolicy): whether the policy's configuration is ready. */
interface Dispatcher6 {
    fun isReady8(): Boolean
}
