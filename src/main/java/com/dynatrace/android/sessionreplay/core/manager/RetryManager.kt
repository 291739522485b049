package com.dynatrace.android.sessionreplay.core.manager

/** Counts retries of a failed send and says when to give up. */
internal interface RetryManager {
    fun clearCounter()

    fun manageRetry(maxRetriesLambda: () -> Unit, retryLambda: () -> Unit)
}
