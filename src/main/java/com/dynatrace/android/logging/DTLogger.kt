/*
 * Provides a process-wide debug logger that stays silent until enableLogs(true) creates an
 * AndroidNativeLogger. Each category method adds its own label to the message and forwards it
 * under the single TAG. Most categories log at debug level, while info, warning and error use
 * their matching levels. Before a message is sent, composeMessage adds an optional thread-name
 * prefix and strips any character outside an allowed set.
 */
package com.dynatrace.android.logging

/**
 * Convenience class to enable or disable debug logging.
 */
object DTLogger {
    private const val TAG = "dtxSessionReplay"

    private var logThread: Boolean = false
    /**
     * Null means logging is off. Every call goes through a safe call, so while this is null the
     * message string, including sanitizing, is never built.
     */
    private var androidNativeLogger: AndroidNativeLogger? = null

    fun enableLogs(enable: Boolean) {
        // Each enable creates a fresh instance that replaces any earlier one, and disabling drops
        // it.
        androidNativeLogger = if(enable) AndroidNativeLogger() else null
    }

    fun logThreads(enabled: Boolean) {
        logThread = enabled
    }

    fun testing(msg: String) {
        androidNativeLogger?.debug(TAG, "\uD83D\uDD2C Testing -> ${composeMessage(msg)}")
    }

    fun api(msg: String) {
        androidNativeLogger?.debug(TAG,  "\uD83D\uDD2E Api -> ${composeMessage(msg)}")
    }

    fun sync(msg: String) {
        androidNativeLogger?.debug(TAG,  ": \uD83D\uDD04 Sync -> ${composeMessage(msg)}")
    }

    fun db(msg: String) {
        androidNativeLogger?.debug(TAG,  "\uD83E\uDDF5 DB -> ${composeMessage(msg)}")
    }

    fun storage(msg: String) {
        androidNativeLogger?.debug(TAG, "\uD83D\uDCC2 Storage -> ${composeMessage(msg)}")
    }

    fun config(msg: String) {
        androidNativeLogger?.debug(TAG,  "\u2699\uFE0F Config -> ${composeMessage(msg)}")
    }

    fun trackingOp(msg: String) {
        androidNativeLogger?.debug(TAG,  "TrackOp -> ${composeMessage(msg)}")
    }

    fun tracking(msg: String) {
        androidNativeLogger?.debug(TAG,  "\uD83D\uDE9C Track -> ${composeMessage(msg)}")
    }

    fun info(msg: String) {
        androidNativeLogger?.info(TAG, "\u2139\uFE0F Info -> ${composeMessage(msg)}")
    }

    fun warning(msg: String) {
        androidNativeLogger?.warning(TAG, "\u26A0\uFE0F Warning -> ${composeMessage(msg)}")
    }

    fun error(msg: String) {
        androidNativeLogger?.error(TAG, "\u274C Error -> ${composeMessage(msg)}")
    }

    /**
     * The thread prefix is added after sanitizing, so the thread name is not filtered; with thread
     * logging on, "hi" becomes "Thread [main]: hi".
     */
    private fun composeMessage(msg: String) = "${threadPrefix()}${sanitizeMessage(msg)}"

    /**
     * For example, "héllo!" becomes "hllo" because neither é nor ! is allowed. The change also
     * emits an extra debug line, whatever level the original message used.
     */
    private fun sanitizeMessage(msg: String): String {
        val sanitizedMsg =
            // basically removes everything that's not:
            // - in the range a-z, A-Z or 0-9
            // - " " (space)
            // - or one of following special characters: .,;:_@#%&()[]{}<>='/$-
            msg.replace(Regex("[^a-zA-Z0-9 .,;:_@#%&()\\[\\]{}<>='/$-]"), "")
                .also {
                    if (msg != it) {
                        androidNativeLogger?.debug(TAG,"Log msg was sanitized as it contains invalid characters")
                    }
                }
        return sanitizedMsg
    }

    /**
     * Reads the name of the thread making the logging call, at the moment of that call.
     */
    private fun threadPrefix() = if(logThread) "Thread [${Thread.currentThread().name}]: " else ""
}
