/*
 * Turns a ComposeDrawerState into a navigation drawer opened or closed tracking event against the
 * current compose view, after a fixed delay. Nothing is tracked when no view holder or view is
 * available.
 */
package com.dynatrace.android.internal.api.compose17.handler

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

/**
 * DrawerHandler is a general Handler for Drawer "open" and "closed" events.
 * Currently, only Navigation Drawer is supported.
 *
 */
internal class DrawerHandler : CoroutineHandler() {

    fun onDrawerChange(drawerState: ComposeDrawerState) {
        InstrumentorComposeApi.composeViewHolder?.let { composeViewHolder ->
            composeViewHolder.toUIComposeView()?.let { composeView ->
                val delay = DRAWER_EVENT_DELAY_MILLIS
                // The view is resolved before the delay and captured by the block, so the event
                // uses the view found at change time.
                launchWithDelay(delay) {
                    // Any state other than OPEN is reported as closed.
                    if (drawerState == ComposeDrawerState.OPEN) {
                        TrackingManager
                            .getTrackingApi()
                            .trackNavigationDrawerOpened(composeView)
                    } else {
                        TrackingManager
                            .getTrackingApi()
                            .trackNavigationDrawerClosed(composeView)
                    }
                }
            }
        }
    }

    private companion object {
        @Deprecated("this is temporary constant, until we time animation times will get replaced")
        const val DRAWER_EVENT_DELAY_MILLIS = 300L
    }
}
