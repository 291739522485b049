/*
 * Reports navigation drawer open and close events to session replay tracking. Bottom drawer
 * changes are filtered against the previously seen state, while modal drawer changes are reported
 * directly. Both go through track, which resolves the current compose view and sends the event
 * after a fixed delay.
 */
package com.dynatrace.android.internal.api.compose14.handler

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose14.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class DrawerHandler : CoroutineHandler() {

    private var lastDrawerState: ComposeDrawerState? = null

    // Tracks the state the drawer has after the transition
    fun onBottomDrawerChange(drawerState: ComposeDrawerState) {
        // Only OPEN↔CLOSED transitions are tracked, and they are reported as the state after the
        // change. The first call only records the state, because lastDrawerState starts as null.
        if (lastDrawerState == ComposeDrawerState.OPEN
            && drawerState == ComposeDrawerState.CLOSED) {
            track(ComposeDrawerState.CLOSED)
        } else if (lastDrawerState == ComposeDrawerState.CLOSED
            && drawerState == ComposeDrawerState.OPEN) {
            track(ComposeDrawerState.OPEN)
        }
        lastDrawerState = drawerState
    }

    fun onModalDrawerChange(drawerState: ComposeDrawerState) {
        // Every call is reported, so two OPEN calls in a row produce two opened events.
        track(drawerState)
    }

    private fun track(drawerState: ComposeDrawerState) {
        // If there is no view holder or it yields no view, the event is dropped, not queued.
        InstrumentorComposeApi.composeViewHolder
            ?.toUIComposeView()
            ?.also { uiComposeView ->
                launchWithDelay(DRAWER_EVENT_DELAY_MILLIS) {
                    // Any state other than OPEN, not only CLOSED, is reported as the drawer
                    // closing.
                    when (drawerState) {
                        ComposeDrawerState.OPEN -> {
                            TrackingManager.trackingApi
                                .trackNavigationDrawerOpened(uiComposeView)
                        }
                        else -> {
                            TrackingManager.trackingApi
                                .trackNavigationDrawerClosed(uiComposeView)
                        }
                    }
                }
            }
    }

    companion object {
        /**
         * Wait in milliseconds before each drawer event is sent.
         */
        private const val DRAWER_EVENT_DELAY_MILLIS: Long = 300L
    }
}
