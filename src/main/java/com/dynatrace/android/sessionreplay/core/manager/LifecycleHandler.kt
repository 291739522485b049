package com.dynatrace.android.sessionreplay.core.manager

import android.app.Application
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper

/** The recording lifecycle of session replay: start once, then record and stop. */
internal interface LifecycleHandler {
    fun isStarted(): Boolean

    fun isRecording(): Boolean

    fun isStopped(): Boolean

    fun start(application: Application, config: ConfigurationWrapper)

    fun record()

    fun stop(stopCleanConfig: StopCleanConfig)

    /** The callers' form: deleting the sessions cleans the current visit's data. */
    fun stop(shouldDeleteSessions: Boolean) = stop(if (shouldDeleteSessions) StopCleanConfig.CURRENT else StopCleanConfig.NONE)
}
