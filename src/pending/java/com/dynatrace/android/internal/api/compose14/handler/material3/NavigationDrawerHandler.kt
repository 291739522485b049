package com.dynatrace.android.internal.api.compose14.handler.material3

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose14.model.ComposeDrawerState
import com.dynatrace.android.internal.api.compose14.model.material3.toComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

class NavigationDrawerHandler : CoroutineHandler() {

    /**
     * This is null before the first call, so the first state change seen never reports an event.
     */
    private var lastDrawerState: NavigationDrawerStateData? = null

    fun onNavigationDrawerStateChange(state: DrawerState) {
        val newState = getNewNavigationDrawerState(state) ?: return
        onNewDrawerState(newState)
    }

    private fun onNewDrawerState(newState: ComposeDrawerState) {
        // The view is captured before the delay. Without a view holder the event is dropped.
        InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView()?.let { uiComposeView ->
            launchWithDelay(DRAWER_EVENT_DELAY_MILLIS) {
                // Every state other than OPEN is reported as closed.
                when (newState) {
                    ComposeDrawerState.OPEN ->
                        TrackingManager.getTrackingApi().trackNavigationDrawerOpened(uiComposeView)

                    else ->
                        TrackingManager.getTrackingApi().trackNavigationDrawerClosed(uiComposeView)
                }
            }
        }
    }

    /**
     * Whenever the function gets called, determine if it is the second
     * [DrawerState] event when the drawer state actually changed, because
     * [DrawerState] gives a current and a target value.
     * Example (user clicks the hamburger button to open a navigation drawer):
     * [DrawerState]: CLOSED (current value) CLOSED (target value)
     * [DrawerState]: CLOSED (current value) OPEN   (target value)
     * [DrawerState]: OPEN   (current value) OPEN   (target value)
     */
    private fun getNewNavigationDrawerState(
        state: DrawerState,
    ): ComposeDrawerState? {
        var newState: ComposeDrawerState? = null

        lastDrawerState?.let {
            // An event is reported only when the previous snapshot was mid-transition and this one
            // has settled on that target. For example, (CLOSED, OPEN) followed by (OPEN, OPEN)
            // reports OPEN. A cancelled swipe, (CLOSED, OPEN) followed by (CLOSED, CLOSED),
            // reports nothing. Repeated settled states also report nothing.
            if (it.currentValue != it.targetValue &&
                state.currentValue == state.targetValue &&
                it.targetValue == state.currentValue
            ) {
                // We have two inconsecutive drawer states, and the internal DrawerState state changed
                newState = state.toComposeDrawerState()
            }
        }
        // This is updated on every call, whatever the outcome, so only directly consecutive
        // snapshots are compared.
        lastDrawerState = state.toDrawerStateData()

        return newState
    }

    private fun DrawerState.toDrawerStateData(): NavigationDrawerStateData =
        NavigationDrawerStateData(currentValue, targetValue)

    private data class NavigationDrawerStateData(
        val currentValue: DrawerValue,
        val targetValue: DrawerValue
    )

    private companion object {
        @Deprecated("Temporary fix for fast recompositions")
        private const val DRAWER_EVENT_DELAY_MILLIS = 300L
    }
}
