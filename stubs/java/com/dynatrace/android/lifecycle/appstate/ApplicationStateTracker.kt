// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.lifecycle.appstate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dynatrace.android.lifecycle.callback.ActivityComponentIdentifier

/** Counts started activities: the first start is the foreground, the last stop the background. */
class ApplicationStateTracker(componentIdentifier: ActivityComponentIdentifier) :
    Application.ActivityLifecycleCallbacks {
    private val listeners = mutableListOf<ApplicationStateListener>()
    private var started = 0

    fun registerAppStateListener(listener: ApplicationStateListener) {
        listeners.add(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) listeners.forEach { it.onForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0 && --started == 0) listeners.forEach { it.onBackground() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
