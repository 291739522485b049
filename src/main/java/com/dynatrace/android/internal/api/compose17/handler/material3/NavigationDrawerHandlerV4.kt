/*
 * Sends navigation drawer opened or closed events from the settled values of a material3
 * DrawerState, and keeps no memory of earlier calls. onDrawerStateChange gives OPEN when current
 * and target are both Open and CLOSED when both are Closed, and it ignores the drawer while it is
 * moving. A mapped value sends the matching event for the current compose view after a 300 ms
 * delay, and nothing happens if that view cannot be built.
 */
package com.dynatrace.android.internal.api.compose17.handler.material3

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

class NavigationDrawerHandlerV4 : CoroutineHandler() {

    fun onDrawerStateChange(drawerState: DrawerState) {
        val newState = getNewNavigationDrawerState(drawerState) ?: return
        onNewDrawerState(newState)
    }

    private fun onNewDrawerState(composeDrawerState: ComposeDrawerState) {
        InstrumentorComposeApi.getComposeViewHolder()
            ?.toUIComposeView()
            ?.let { scaffoldView ->
                launchWithDelay(DRAWER_EVENT_DELAY_MILLIS, true) {
                    if (composeDrawerState == ComposeDrawerState.OPEN) {
                        TrackingManager.getTrackingApi().trackNavigationDrawerOpened(scaffoldView)
                    } else {
                        TrackingManager.getTrackingApi().trackNavigationDrawerClosed(scaffoldView)
                    }
                }
            }
    }

    /**
     * Example: (Closed, Open) while opening gives null, and the settled (Open, Open) afterwards
     * gives OPEN; each settled call gives its value again.
     */
    private fun getNewNavigationDrawerState(drawerState: DrawerState): ComposeDrawerState? {
        val currentState = drawerState.currentValue
        val newState = drawerState.targetValue
        val newDrawerState = if (currentState == DrawerValue.Open
            && newState == DrawerValue.Open) {
            ComposeDrawerState.OPEN
        } else if (currentState == DrawerValue.Closed
            && newState == DrawerValue.Closed) {
            ComposeDrawerState.CLOSED
        } else {
            null
        }
        return newDrawerState
    }

    companion object {
        private const val DRAWER_EVENT_DELAY_MILLIS = 300L
    }
}
