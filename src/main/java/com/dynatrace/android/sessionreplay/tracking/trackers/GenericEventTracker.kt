/*
 * Sends named generic events for the current activity's content view to the tracking observer,
 * optionally with a screenshot. The view comes from the UI state when it holds one, and otherwise
 * from the running activity found by reflection. If neither yields a view or its metadata, the
 * event is dropped.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.graphics.Bitmap
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.listeners.UIState
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.model.ViewMetadata
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.utils.getRunningActivityByReflection
import java.util.Date

internal class GenericEventTracker(
    private val trackingObserver: TrackingObserver,
    private val uiState: UIState,
    private val screenshotHandler: ScreenshotHandler,
) {
    /**
     * With the default withScreenshot = false, the event is sent at once with a null bitmap;
     * otherwise it is sent from the screenshot callback.
     */
    fun trackGenericEvent(name: String, withScreenshot: Boolean = false) {
        val contentView = getActivityUIView() ?: return
        val contentViewHolder = contentView.view ?: return
        val viewMetadata = contentViewHolder.getMetadata() ?: return
        if (withScreenshot) {
            screenshotHandler.takeScreenshot(contentView) { bitmap -> trackEvent(name, viewMetadata, bitmap) }
        } else {
            trackEvent(name, viewMetadata, null)
        }
    }

    private fun getActivityUIView(): UIView? {
        // The UI state's holder is used only when its wrapped view is non-null; a stored holder
        // with a null view still triggers the reflection fallback.
        val uiView = if (uiState.currentView?.view != null) {
            uiState.currentView
        } else {
            DTLogger.warning("Generic Event: No activity provided by ActivityLifecycleCallbacks")
            val activity = getRunningActivityByReflection()
            if (activity != null) {
                // Wraps the activity window's decor view together with the window itself.
                UIView(activity.window.decorView, activity.window)
            } else {
                DTLogger.error("Generic Event: Unable to get activity by reflection")
                null
            }
        }
        return uiView
    }

    private fun trackEvent(name: String, viewMetadata: ViewMetadata?, bitmap: Bitmap?) {
        trackingObserver.onGenericEvent(Date(), name, viewMetadata, false, bitmap)
    }
}
