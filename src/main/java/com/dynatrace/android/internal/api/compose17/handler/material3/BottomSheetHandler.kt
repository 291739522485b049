/*
 * Turns material3 bottom sheet state changes into navigation drawer opened and closed events for
 * the current compose view. onSheetStateChange maps the sheet's current and target values to OPEN
 * or CLOSED and ignores every other pair. When a value is found, the view is built from the
 * compose view holder and the matching event is sent after a 300 ms delay. No state is kept
 * between calls, so each call is judged on its own values.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.dynatrace.android.internal.api.compose17.handler.material3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose17.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

class BottomSheetHandler : CoroutineHandler() {
    fun onSheetStateChange(sheetState: SheetState) {
        val newState = getNewSheetState(sheetState) ?: return
        onNewState(newState)
    }

    private fun onNewState(composeDrawerState: ComposeDrawerState) {
        // Nothing is scheduled when there is no holder or the view cannot be built.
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
     * A sheet resting at Expanded gives OPEN and one moving from Expanded to Hidden gives CLOSED;
     * pairs such as Hidden to Expanded, or any that involve PartiallyExpanded, give null.
     */
    private fun getNewSheetState(sheetState: SheetState): ComposeDrawerState? {
        val currentState = sheetState.currentValue
        val newState = sheetState.targetValue
        val newDrawerState = if (currentState == SheetValue.Expanded
            && newState == SheetValue.Expanded) {
            ComposeDrawerState.OPEN
        } else if (currentState == SheetValue.Expanded
            && newState == SheetValue.Hidden) {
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
