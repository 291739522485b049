/*
 * Drives the session-replay lifecycle through four states: start, record and stop each run their
 * callback only if the current status allows it, then advance the status, and otherwise do
 * nothing. Every check and transition holds the instance lock, callbacks included. Start works
 * once; after that, record and stop alternate, e.g. STARTED→RECORDING→STOPPED→RECORDING.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.app.Application
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper

internal class LifecycleStateMachine(
    private val onStart: (Application, ConfigurationWrapper) -> Unit = { _, _ -> },
    private val onRecord: () -> Unit = {},
    private val onStop: (clean: StopCleanConfig) -> Unit = {}
) : LifecycleHandler {

    @Volatile
    private var status = Status.PENDING_START

    override fun isStarted() = synchronized(this) { status != Status.PENDING_START }

    override fun isRecording() = synchronized(this) { status == Status.RECORDING }

    override fun isStopped() = synchronized(this) { status == Status.STOPPED }

    override fun start(application: Application, config: ConfigurationWrapper) =
        synchronized(this) {
            if (canStart()) {
                // The callback runs before the status is set, so if it throws, the status stays
                // unchanged.
                onStart(application, config)
                status = Status.STARTED
            }
        }

    override fun record() = synchronized(this) {
        if (canRecord()) {
            onRecord()
            status = Status.RECORDING
        }
    }

    override fun stop(stopCleanConfig: StopCleanConfig) = synchronized(this) {
        if (canStop()) {
            onStop(stopCleanConfig)
            status = Status.STOPPED
        }
    }

    private fun canStart() = status == Status.PENDING_START

    // STOPPED is allowed here so that recording can resume after a stop.
    private fun canRecord() = status == Status.STARTED || status == Status.STOPPED

    private fun canStop() = status == Status.RECORDING

    enum class Status {
        PENDING_START, STARTED, RECORDING, STOPPED
    }

    companion object {
        fun builder() = Builder()
    }
}
