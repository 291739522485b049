package com.dynatrace.android.sessionreplay.tracking.utils

import com.dynatrace.android.sessionreplay.tracking.helpers.DynatraceTestIdlingResource
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Debounces calls for which arguments are not taken into account. It
 * delays the execution until no calls to [debounce] are made for the
 * specified [delay].
 *
 * Every call cancels any pending execution.
 *
 * @property executor defines where the code will be executed
 * after the debounce [delay] has passed
 * @property scheduledExecutor only times the delay (a single thread of its own unless one is
 * shared); the block itself runs on [executor]
 */
internal class Debouncer(
    val executor: Executor = MainThreadExecutor(),
    val scheduledExecutor: ScheduledExecutorService = Executors.newScheduledThreadPool(1),
) {

    var pendingRunnable: ScheduledFuture<*>? = null

    /**
     * Schedules [block] to be executed after [delay] has passed.
     *
     * If called again before the execution it cancels the already
     * delayed task and reschedules for [delay] again.
     */
    @Synchronized
    fun debounce(delay: Long, block: () -> Unit) {
        // Drops any pending run first, so only the block from the latest call fires.
        cancel()
        DynatraceTestIdlingResource.increment("Debouncer: execute")
        // The delay is in milliseconds: 300 fires 300 ms after the last call.
        pendingRunnable = scheduledExecutor.schedule(
            { execute(block) },
            delay,
            TimeUnit.MILLISECONDS
        )
    }

    private fun execute(block: () -> Unit) {
        executor.execute{
            block()
        }
        DynatraceTestIdlingResource.decrement("Debouncer: end execute")
    }

    private fun cancel() {
        // Passing false leaves a run that has already started uninterrupted; only waiting runs are
        // dropped.
        val cancelled = pendingRunnable?.cancel(false) == true
        pendingRunnable = null
        // if we cancel a pending task we decrement the idler resource as well, not to get blocked by a pending task
        if (cancelled) {
            DynatraceTestIdlingResource.decrement("Debouncer: cancel")
        }
    }
}
