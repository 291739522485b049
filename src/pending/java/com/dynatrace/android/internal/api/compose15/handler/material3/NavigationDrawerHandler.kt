/*
 * Turns material3 DrawerState updates into opened and closed events for session-replay tracking.
 * Each call compares the drawer with the current and target values kept from the previous call. An
 * event fires only after a transition settles on its target, and the mapped state then goes to
 * onNewDrawerState. That method captures the compose tree and schedules the matching tracking call
 * with a 300 ms delay. Calls must come in order, because lastDrawerState is replaced on every
 * call.
 */
package com.dynatrace.android.internal.api.compose15.handler.material3

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose15.model.ComposeDrawerState
import com.dynatrace.android.internal.api.compose15.model.material3.toComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class NavigationDrawerHandler : CoroutineHandler() {
    private companion object {
        private const val DRAWER_EVENT_DELAY_MILLIS = 300L
    }

    /**
     * Snapshot of the previous call's values; null before the first call, so the first call never
     * reports.
     */
    private var lastDrawerState: NavigationDrawerStateData? = null

    fun onNavigationDrawerStateChange(drawerState: DrawerState) {
        val newNavigationDrawerState = getNewNavigationDrawerState(drawerState) ?: return
        onNewDrawerState(newNavigationDrawerState)
    }

    private fun onNewDrawerState(composeDrawerState: ComposeDrawerState) {
        InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView()?.let { composeTree ->
            launchWithDelay(DRAWER_EVENT_DELAY_MILLIS) {
                if (composeDrawerState == ComposeDrawerState.OPEN) {
                    TrackingManager.trackingApi.trackNavigationDrawerOpened(composeTree)
                } else {
                    TrackingManager.trackingApi.trackNavigationDrawerClosed(composeTree)
                }
            }
        }
    }

    private fun getNewNavigationDrawerState(drawerState: DrawerState): ComposeDrawerState? {
        val lastState = lastDrawerState
        // Fires only when the previous call showed a drawer in motion that has now settled where
        // it was heading; for example, a previous Closed to Open followed by Open and Open
        // reports, while a repeat of Open and Open gives null because the previous pair had
        // already settled.
        val newState = if (lastState != null && lastState.currentValue != lastState.targetValue &&
            drawerState.currentValue == drawerState.targetValue &&
            lastState.targetValue == drawerState.currentValue
        ) {
            drawerState.toComposeDrawerState()
        } else {
            null
        }
        // Updated even when no event is produced, so the next call always compares with the latest
        // values.
        lastDrawerState = drawerState.toDrawerStateData()
        return newState
    }

    private fun DrawerState.toDrawerStateData(): NavigationDrawerStateData {
        return NavigationDrawerStateData(currentValue, targetValue)
    }

    /**
     * Keeps copies of the two values, because the DrawerState object changes as the drawer moves.
     */
    data class NavigationDrawerStateData(
        val currentValue: DrawerValue,
        val targetValue: DrawerValue
    )
}
