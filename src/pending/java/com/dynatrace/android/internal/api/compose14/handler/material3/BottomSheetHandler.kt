/*
 * Turns Material3 sheet state changes into navigation drawer open and close events for the
 * tracking API. onSheetStateChange maps the state, and for a mapped value onNewState builds the
 * compose view right away and reports after a 300 ms delay. Without a view holder or a view,
 * nothing is scheduled.
 */
package com.dynatrace.android.internal.api.compose14.handler.material3

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose14.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class BottomSheetHandler : CoroutineHandler() {

    fun onSheetStateChange(state: SheetState) {
        val newState = getNewSheetState(state) ?: return
        onNewState(newState)
    }

    private fun onNewState(newState: ComposeDrawerState) {
        InstrumentorComposeApi.getComposeViewHolder()?.toUIComposeView()?.let { uiComposeView ->
            launchWithDelay(DRAWER_EVENT_DELAY_MILLIS) {
                // Any state other than OPEN is reported as closed; getNewSheetState can only
                // return OPEN or CLOSED here.
                when (newState) {
                    ComposeDrawerState.OPEN ->
                        TrackingManager.getTrackingApi().trackNavigationDrawerOpened(uiComposeView)

                    else ->
                        TrackingManager.getTrackingApi().trackNavigationDrawerClosed(uiComposeView)
                }
            }
        }
    }

    private fun getNewSheetState(state: SheetState): ComposeDrawerState? {
        var newState: ComposeDrawerState? = null

        // An event comes only when the current value is Expanded: target Hidden means closing, and
        // target Expanded means settled open. Any other pair, such as a Hidden current value,
        // gives null and no report.
        if (state.currentValue == SheetValue.Expanded &&
            state.targetValue == SheetValue.Hidden
        ) {
            // DrawerState: OPEN (Expanded) -> CLOSED (Hidden)
            newState = ComposeDrawerState.CLOSED
        } else if (state.currentValue == SheetValue.Expanded &&
            state.targetValue == SheetValue.Expanded) {
            // DrawerState: settled in OPEN (Expanded)
            newState = ComposeDrawerState.OPEN
        }

        return newState
    }

    companion object {
        @Deprecated("Temporary fix for fast recompositions")
        private const val DRAWER_EVENT_DELAY_MILLIS = 300L
    }
}
