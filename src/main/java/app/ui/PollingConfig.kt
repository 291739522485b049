/*
 * Process-wide mutable polling settings, which @JvmField exposes as plain static fields.
 */
package app.ui

object PollingConfig {
    @JvmField
    var timeoutMillis: Long = 1_000L

    @JvmField
    var retryCount: Int = 3
}
