/*
 * Counts retries across calls and decides between running the retry callback and the give-up
 * callback.
 */
package com.dynatrace.android.sessionreplay.core.manager

internal class RetryManagerImpl : RetryManager {

    private var retries = 0

    override fun clearCounter() {
        retries = 0
    }

    override fun manageRetry(maxRetriesLambda: () -> Unit, retryLambda: () -> Unit) {
        // With MAX_RETRIES at 3, calls one to three retry, call four resets and gives up, and call
        // five retries again.
        if (retries < MAX_RETRIES) {
            retries++
            retryLambda.invoke()
        } else {
            clearCounter()
            maxRetriesLambda.invoke()
        }
    }

    internal companion object {
        const val MAX_RETRIES = 3
    }
}
