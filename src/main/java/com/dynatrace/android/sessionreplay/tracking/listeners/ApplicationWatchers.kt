/*
 * Starts the activity lifecycle watcher and then the navigation broadcast watcher for one
 * application.
 */
package com.dynatrace.android.sessionreplay.tracking.listeners

import android.app.Application

internal class ApplicationWatchers(
    private val applicationLifecycleWatcher: ApplicationLifecycleWatcher,
    private val navigationWatcher: NavigationWatcher,
) {
    fun startWatch(application: Application) {
        applicationLifecycleWatcher.startWatch(application)
        navigationWatcher.startWatch(application)
    }
}
