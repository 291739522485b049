/*
 * Registers one ApplicationCallback with the application so that activity lifecycle events reach
 * the trackers, the interceptors and the shared UIState.
 */
package com.dynatrace.android.sessionreplay.tracking.listeners

import android.app.Application

import com.dynatrace.android.sessionreplay.tracking.interceptors.InterceptorFactory
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory

internal class ApplicationLifecycleWatcher(
    private val trackerFactory: TrackerFactory,
    private val uiState: UIState,
    private val interceptorFactory: InterceptorFactory
) {

    private var applicationCallback: ApplicationCallback? = null

    fun startWatch(application: Application) {
        // The null check makes repeated startWatch calls a no-op, so the callback is never
        // registered twice.
        if (applicationCallback == null) {
            applicationCallback = ApplicationCallback(trackerFactory, uiState, interceptorFactory).apply {
                application.registerActivityLifecycleCallbacks(this)
            }
        }
    }
}
