/*
 * Runs tasks on the main dispatcher after a delay, and optionally cancels the previous cancellable
 * task so that only the newest one runs.
 */
package com.dynatrace.android.internal.api.compose.handler

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

open class CoroutineHandler : CoroutineScope {

    private var currentJob: Job? = null

    /**
     * Each read builds a new Job, so coroutines launched from this scope share no parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job()

    fun launchWithDelay(
        delay: Long = DEFAULT_DELAY_MILLIS,
        cancellable: Boolean = false,
        task: () -> Unit
    ): Job {
        // Only cancellable calls cancel or replace currentJob; calls with the default false leave
        // it untouched.
        if (cancellable) {
            currentJob?.cancel()
        }
        return launch {

            if (!isActive) {
                return@launch
            }
            // Cancellation during the delay skips the task and ends the coroutine without
            // throwing.
            try {
                delay(delay)
                task()
            } catch (_: CancellationException) {
                // Ignore it
            }
        }.also {
            if (cancellable) {
                currentJob = it
            }
        }
    }

    companion object {
        private const val DEFAULT_DELAY_MILLIS = 300L
    }
}
