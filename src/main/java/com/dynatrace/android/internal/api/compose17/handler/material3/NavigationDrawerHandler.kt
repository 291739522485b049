/*
 * Sends navigation drawer opened or closed events only when a drawer movement has just finished.
 * Each call compares the new DrawerState with a stored copy of the previous one, and only the step
 * from moving to settled on the previous target counts. That result is converted with
 * toComposeDrawerState, and the event is sent for the current compose view after a 300 ms delay.
 * The stored copy is the only state, so calls must arrive in the order the drawer changes.
 */
package com.dynatrace.android.internal.api.compose17.handler.material3

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState
import com.dynatrace.android.internal.api.compose17.model.material3.toComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

class NavigationDrawerHandler : CoroutineHandler() {
    /**
     * Null before the first call, so the first state seen never produces an event.
     */
    private var lastDrawerState: NavigationDrawerStateData? = null

    fun onDrawerStateChange(drawerState: DrawerState) {
        val newState = getNewNavigationDrawerState(drawerState) ?: return
        onNewDrawerState(newState)
    }

    private fun onNewDrawerState(composeDrawerState: ComposeDrawerState) {
        InstrumentorComposeApi.getComposeViewHolder()
            ?.toUIComposeView()
            ?.let { scaffoldView ->
                launchWithDelay(DRAWER_EVENT_DELAY_MILLIS) {
                    if (composeDrawerState == ComposeDrawerState.OPEN) {
                        TrackingManager.getTrackingApi().trackNavigationDrawerOpened(scaffoldView)
                    } else {
                        TrackingManager.getTrackingApi().trackNavigationDrawerClosed(scaffoldView)
                    }
                }
            }
    }

    private fun getNewNavigationDrawerState(drawerState: DrawerState): ComposeDrawerState? {
        val lastState = lastDrawerState
        // Example: a previous copy of (Closed, Open) followed by (Open, Open) reports, while
        // (Open, Open) followed by (Open, Open) does not.
        val newDrawerState = if (lastState != null
            && lastState.currentValue != lastState.targetValue
            && drawerState.currentValue == drawerState.targetValue
            && lastState.targetValue == drawerState.currentValue) {
            drawerState.toComposeDrawerState()
        } else {
            null
        }
        // Updated on every call, including calls that report nothing, so a drawer that stays
        // settled gives only one event.
        lastDrawerState = drawerState.toDrawerStateData()
        return newDrawerState
    }

    /**
     * Copies the two values, so later changes to the live DrawerState do not affect the next
     * comparison.
     */
    private fun DrawerState.toDrawerStateData(): NavigationDrawerStateData {
        return NavigationDrawerStateData(currentValue, targetValue)
    }

    private data class NavigationDrawerStateData(
        val currentValue: DrawerValue,
        val targetValue: DrawerValue,
    )

    companion object {
        private const val DRAWER_EVENT_DELAY_MILLIS = 300L
    }
}
