/*
 * Reports navigation drawer changes to the tracking API a fixed 300 ms after each call, using a
 * compose view built from the current holder. If no holder exists, the call returns without
 * starting anything.
 */
package com.dynatrace.android.internal.api.compose15.handler

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose15.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class DrawerHandler : CoroutineHandler() {

    fun onDrawerChange(drawerState: ComposeDrawerState) {
        val uiComposeView = InstrumentorComposeApi.composeViewHolder?.toUIComposeView() ?: return
        launchWithDelay(DRAWER_EVENT_DELAY_MILLIS) {
            // Every state other than OPEN is reported as closed.
            when (drawerState) {
                ComposeDrawerState.OPEN -> {
                    TrackingManager.getTrackingApi().trackNavigationDrawerOpened(uiComposeView)
                }
                else -> {
                    TrackingManager.getTrackingApi().trackNavigationDrawerClosed(uiComposeView)
                }
            }
        }
    }

    companion object {
        /**
         * Applied to every drawer event, whatever the state.
         */
        private const val DRAWER_EVENT_DELAY_MILLIS = 300L
    }
}
