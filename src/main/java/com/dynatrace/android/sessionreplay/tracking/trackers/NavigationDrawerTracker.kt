/*
 * Reports navigation drawer open and close events to the screen observer. Both methods go from the
 * holder's view up to its root view. They build a new UIView that pairs that root with the window
 * of the activity the view's context belongs to, and take a screenshot of it. In the callback they
 * send a timestamp, the root view's metadata and its masking semantics.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers

import android.app.Activity
import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.observer.ScreenObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import java.util.Date

internal class NavigationDrawerTracker(
    private val screenObserver: ScreenObserver,
    private val screenshotHandler: ScreenshotHandler,
    private val maskingValidator: MaskingValidator
) {
    fun trackNavigationDrawerOpened(viewHolder: UIView) {
        val activityView = viewHolder.view ?: return
        // Returns without reporting if either the holder's view or its root view is absent. The
        // root is used so the screenshot, metadata and semantics cover the whole hierarchy the
        // holder's view sits in.
        val drawerView = activityView.rootView ?: return

        screenshotHandler.takeScreenshot(
            UIView(
                view = drawerView,
                window = (activityView.context as Activity).window
            )
        ) { bitmap ->
            screenObserver.onNavigationDrawerOpened(
                timeStamp = Date(),
                view = drawerView.getMetadata(),
                semantics = maskingValidator.validate(drawerView),
                screenshot = bitmap
            )
        }
    }

    fun trackNavigationDrawerClosed(viewHolder: UIView) {
        val activityView = viewHolder.view ?: return
        val drawerView = activityView.rootView ?: return

        screenshotHandler.takeScreenshot(
            UIView(
                view = drawerView,
                window = (activityView.context as Activity).window
            )
        ) { bitmap ->
            screenObserver.onNavigationDrawerClosed(
                timeStamp = Date(),
                view = drawerView.getMetadata(),
                semantics = maskingValidator.validate(drawerView),
                screenshot = bitmap
            )
        }
    }
}
