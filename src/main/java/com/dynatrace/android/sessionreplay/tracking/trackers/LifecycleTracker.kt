/*
 * Derives app foreground and background transitions from activity start and stop callbacks, using
 * a set of identity pairs for the activities that are started. When the set grows from empty to
 * one entry, foreground is reported; when it shrinks back to empty, background is reported.
 * Neither is reported while a configuration change is in progress or while no current view is
 * recorded.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.app.Activity
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.utils.ActivityIdentity
import java.util.Date

internal class LifecycleTracker(
    private val trackingObserver: TrackingObserver,
    private val uiState: UIState,
    private val activityIdentity: ActivityIdentity = ActivityIdentity
) {
    /**
     * Because this is a set, adding the same activity again leaves it unchanged, so the size only
     * changes for an activity not yet tracked.
     */
    private val appActivities: HashSet<Pair<String, Int>> = HashSet()
    /**
     * Set on each stop and read on the next start, so the restart that follows a rotation is not
     * reported as a return to the foreground.
     */
    private var changingConfiguration = false

    fun onActivityStarted(activity: Activity) {
        val size = appActivities.size
        appActivities.add(activityIdentity.activityInfoPair(activity))

        // a newly added first activity (not caused by a configuration change) means the app came to the foreground
        if (size != appActivities.size && appActivities.size == 1 && !changingConfiguration && uiState.currentView != null) {
            trackingObserver.onForeground(timeStamp = Date())
        }
    }

    fun onActivityPaused(activity: Activity) {
        appActivities.add(activityIdentity.activityInfoPair(activity))
    }

    fun onActivityStopped(activity: Activity) {
        changingConfiguration = activity.isChangingConfigurations
        appActivities.remove(activityIdentity.activityInfoPair(activity))

        if (appActivities.size == 0 && !changingConfiguration && uiState.currentView != null) {
            trackingObserver.onBackground(timeStamp = Date())
        }
    }
}
