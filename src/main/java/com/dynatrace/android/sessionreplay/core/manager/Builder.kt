/*
 * Collects the three lifecycle callbacks through chainable setters and passes them to a
 * LifecycleStateMachine when build is called. The top-level lifecycleStateMachine function runs a
 * configuration block on a fresh Builder and then builds it.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.app.Application
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper

internal class Builder : LifecycleStateMachineBuilder {
    /**
     * The defaults are no-op lambdas, so a callback the block never sets does nothing when it
     * fires.
     */
    private var onStart: (Application, ConfigurationWrapper) -> Unit = { _, _ -> }
    private var onRecord: () -> Unit = {}
    private var onStop: (clean: StopCleanConfig) -> Unit = { _ -> }

    override fun onStart(onStart: (Application, ConfigurationWrapper) -> Unit) =
        this.apply { this.onStart = onStart }

    override fun onRecord(onRecord: () -> Unit) = this.apply { this.onRecord = onRecord }

    override fun onStop(onStop: (clean: StopCleanConfig) -> Unit) =
        this.apply { this.onStop = onStop }

    fun build() = LifecycleStateMachine(onStart, onRecord, onStop)
}

/** Builds a lifecycle state machine from the callbacks set in [block]. */
internal fun lifecycleStateMachine(block: Builder.() -> Unit): LifecycleStateMachine = Builder().apply(block).build()
