/*
 * Records the opening and closing of a navigation drawer. It screenshots the Compose view and
 * sends the observer metadata of the window's root view, not of the drawer itself. Both methods
 * follow the same steps and differ only in the observer callback they call.
 */
package com.dynatrace.android.sessionreplay.tracking.trackers.compose

import com.dynatrace.android.sessionreplay.tracking.extensions.getMetadata
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.observer.TrackingObserver
import com.dynatrace.android.sessionreplay.tracking.screenshot.ScreenshotHandler

import java.util.Date

internal class NavigationDrawerTrackerImpl(
    private val navigationDrawerObserver: TrackingObserver,
    private val screenshotHandler: ScreenshotHandler
) : NavigationDrawerTracker {
    override fun trackNavigationDrawerOpened(uiComposeView: UIComposeView) {
        // Without an attached Android view there is no root view to describe, so no screenshot is
        // taken and no event is sent.
        val rootView = uiComposeView.view?.rootView ?: return

        screenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
            navigationDrawerObserver.onNavigationDrawerOpened(
                timeStamp = Date(),
                view = rootView.getMetadata(),
                semantics = false,
                screenshot = bitmap
            )
        }
    }

    override fun trackNavigationDrawerClosed(uiComposeView: UIComposeView) {
        val rootView = uiComposeView.view?.rootView ?: return

        screenshotHandler.takeScreenshot(uiComposeView) { bitmap ->
            navigationDrawerObserver.onNavigationDrawerClosed(
                timeStamp = Date(),
                view = rootView.getMetadata(),
                semantics = false,
                screenshot = bitmap
            )
        }
    }
}
