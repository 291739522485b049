/*
 * Forwards activity lifecycle events to the trackers from the tracker factory and keeps the shared
 * UI state pointed at the resumed activity's window. On resume it records the decor view and
 * activity name. It then tracks the activity once the decor view has a size, either at once or
 * from a one-shot layout listener, and installs view and keyboard interceptors on the root view. A
 * flag set at creation, when saved state exists, makes that tracking report a resolution change
 * instead of a new display view. Destroying the last resumed activity clears the stored state.
 */
package com.dynatrace.android.sessionreplay.tracking.listeners

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.os.Bundle
import android.view.Surface
import android.view.ViewTreeObserver

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.interceptors.InterceptorFactory
import com.dynatrace.android.sessionreplay.tracking.interceptors.KeyboardInterceptor
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory
import com.dynatrace.android.sessionreplay.tracking.utils.getRootView
import com.dynatrace.android.sessionreplay.tracking.utils.getScreenRotation

internal class ApplicationCallback(
    private val trackerFactory: TrackerFactory,
    private val uiState: UIState,
    private val interceptorFactory: InterceptorFactory,
) : Application.ActivityLifecycleCallbacks {

    private val keyboardInterceptor: KeyboardInterceptor = interceptorFactory.getKeyboardInterceptor()
    /**
     * Set in onActivityCreated and consumed by the next trackActivity call; true only when the
     * activity was created with a saved-state bundle.
     */
    private var activityRecreating = false

    /**
     * Kept by identity so onActivityDestroyed can tell an older instance of the same class from
     * the one whose state is stored.
     */
    private var resumedActivity: Activity? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityRecreating = savedInstanceState != null
    }

    override fun onActivityStarted(activity: Activity) {
        DTLogger.info("Activity $activity Started")
        trackerFactory.lifecycleTracker?.onActivityStarted(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        DTLogger.info("Activity $activity Resumed")

        val decorView = activity.window.decorView
        val activityName = activity::class.java.simpleName

        // The state is updated before tracking, even when tracking is deferred, so readers of
        // uiState see the new activity at once.
        uiState.currentView = UIView(decorView, activity.window)
        uiState.currentActivityName = activityName
        resumedActivity = activity

        // Decor view not laid out yet: defer tracking until it has been measured
        if (decorView.height == 0 && decorView.width == 0) {
            decorView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layout can fire before the view is measured; the listener stays registered
                    // until both dimensions are positive, then removes itself so tracking runs
                    // once.
                    if (decorView.measuredWidth > 0 && decorView.measuredHeight > 0) {
                        decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        trackActivity(activity)
                    }
                }
            })
        } else {
            trackActivity(activity)
        }

        // Interceptors are installed on every resume, whether tracking ran here or was deferred to
        // the layout listener.
        val rootView = activity.getRootView()

        val viewInterceptor = interceptorFactory.getViewInterceptor()
        viewInterceptor.interceptView(rootView)
        keyboardInterceptor.intercept(rootView, decorView, activity.window)
    }

    override fun onActivityPaused(activity: Activity) {
        DTLogger.info("Activity $activity Paused")
        trackerFactory.lifecycleTracker?.onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        DTLogger.info("Activity $activity Stopped")
        trackerFactory.lifecycleTracker?.onActivityStopped(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        DTLogger.info("Activity $activity SaveInstanceState")
    }

    override fun onActivityDestroyed(activity: Activity) {
        DTLogger.info("Activity $activity Destroyed")

        val activityName = activity::class.java.simpleName
        // Matching is by instance. Destroying any activity other than the last resumed one
        // leaves the current state in place.
        if (activityName == uiState.currentActivityName && activity === resumedActivity) {
            uiState.currentActivityName = null
            uiState.currentView = null
            resumedActivity = null
        }
    }

    private fun trackActivity(activity: Activity) {
        val uiView = UIView(activity.window.decorView, activity.window)
        // The flag is shared by all activities and reset after each call, so only the first
        // tracking after a create with saved state reports a resolution change; later resumes
        // report display views.
        if (activityRecreating) {
            trackerFactory.resolutionTracker?.trackResolutionChange(uiView, translateOrientation(activity.getScreenRotation()))
        } else {
            trackerFactory.displayViewTracker?.trackDisplayView(uiView)
        }
        activityRecreating = false
    }

    /**
     * Maps rotation to degrees with 90 and 270 swapped: ROTATION_90 gives 270 and ROTATION_270
     * gives 90; any other value gives SCREEN_ORIENTATION_UNSPECIFIED.
     */
    private fun translateOrientation(configOrientation: Int): Int {
        return when (configOrientation) {
            Surface.ROTATION_0 -> ORIENTATION_PORTRAIT
            Surface.ROTATION_90 -> ORIENTATION_LANDSCAPE
            Surface.ROTATION_180 -> ORIENTATION_REVERSE_PORTRAIT
            Surface.ROTATION_270 -> ORIENTATION_REVERSE_LANDSCAPE
            else -> SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    companion object {
        const val ORIENTATION_PORTRAIT: Int = 0
        const val ORIENTATION_LANDSCAPE: Int = 270
        const val ORIENTATION_REVERSE_PORTRAIT: Int = 180
        const val ORIENTATION_REVERSE_LANDSCAPE: Int = 90
    }
}
