package com.dynatrace.android.sessionreplay.core.scheduler

import android.content.Context
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.manager.ContextExecutor
import com.dynatrace.android.sessionreplay.core.manager.MainToSecondaryProcessCommunicator
import com.dynatrace.android.sessionreplay.core.manager.SessionReplayManager
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * This is both the poll interval while connected and the base of the retry backoff.
 */
const val FIRST_ATTEMPT_RETRY_SECONDS = 30L
const val MAX_RETRIES = 4

/**
 * [SecondaryProcessServiceConnector] is responsible for maintaining a connection
 * with the secondary process. It periodically checks if the connection is active
 * and attempts to reconnect with an increasing delay if not connected.
 *
 * If it is not able to rebind after [MAX_RETRIES] attempts with an exponential delay,
 * the Session Replay module is stopped.
 *
 * @property contextExecutor An executor that runs in the correct context required to bind to the service.
 */
internal class SecondaryProcessServiceConnector(
    private val contextExecutor: ContextExecutor
) {
    private var uniqueJob: Job? = null
    private var attemptCount = 0

    private companion object {
        const val TAG = "SecondaryProcessServiceConnector:"
    }

    /**
     * Starts the connection maintenance process. This method cancels any previous connection
     * maintenance job and starts a new one.
     */
    fun start() {
        // The old loop is cancelled first so only one check loop runs. The new job is stored only
        // once the executor runs the callback.
        uniqueJob?.cancel()
        contextExecutor.executeWithCoroutine { context, scope ->
            uniqueJob = scope.launch {
                while (true) {
                    if (!isActive) {
                        break
                    }
                    DTLogger.info("$TAG checking connection to secondary process")
                    if (MainToSecondaryProcessCommunicator.isBound()) {
                        DTLogger.info("$TAG connection is running fine")

                        // A healthy check resets the backoff, so the next failure waits 30 seconds
                        // again.
                        attemptCount = 0

                        delay(TimeUnit.SECONDS.toMillis(FIRST_ATTEMPT_RETRY_SECONDS))
                    } else {
                        DTLogger.info("$TAG connection does not exist")
                        try {
                            // inc() returns attemptCount + 1 without changing it, so the log shows
                            // a 1-based number.
                            DTLogger.info("$TAG connection attempt ${attemptCount.inc()}...")
                            MainToSecondaryProcessCommunicator.bindWithSecondaryProcess(context)
                            // A bind that does not throw never advances attemptCount. Only
                            // exceptions count toward MAX_RETRIES.
                            delay(TimeUnit.SECONDS.toMillis(FIRST_ATTEMPT_RETRY_SECONDS))
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            // Delays grow as 30 * 2^attemptCount seconds: 30, 60, 120 and 240. The
                            // fifth consecutive exception stops Session Replay instead.
                            if (attemptCount >= MAX_RETRIES) {
                                DTLogger.error("Failed to bind with secondary process after $MAX_RETRIES attempts, stopping Session Replay")
                                SessionReplayManager.lifecycleHandler.stop(false)
                                // Session Replay is stopped before pending tasks are reset, and
                                // break ends the loop for good.
                                MainToSecondaryProcessCommunicator.resetPendingTasks()
                                break
                            } else {
                                DTLogger.warning("$TAG something went wrong, will retry again later")
                                delay(
                                    TimeUnit.SECONDS.toMillis(
                                        (FIRST_ATTEMPT_RETRY_SECONDS) * (2).pow(
                                            attemptCount
                                        )
                                    )
                                )
                                // This is incremented after the delay, so the first retry waits 30
                                // seconds.
                                attemptCount++
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Calculates the power of a number.
     *
     * @receiver The base number.
     * @param exp The exponent.
     * @return The result of the power calculation as an integer.
     */
    private fun Int.pow(exp: Int): Int {
        // Goes through Double and truncates. With exponents up to 3 here, the result is exact (at
        // most 8).
        return this.toDouble().pow(exp.toDouble()).toInt()
    }
}
