package com.dynatrace.android.sessionreplay.core.manager

import android.app.Application
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper

/** Sets the callbacks a lifecycle state machine runs on each move. */
internal interface LifecycleStateMachineBuilder {
    fun onStart(onStart: (Application, ConfigurationWrapper) -> Unit): LifecycleStateMachineBuilder

    fun onRecord(onRecord: () -> Unit): LifecycleStateMachineBuilder

    fun onStop(onStop: (clean: StopCleanConfig) -> Unit): LifecycleStateMachineBuilder
}
