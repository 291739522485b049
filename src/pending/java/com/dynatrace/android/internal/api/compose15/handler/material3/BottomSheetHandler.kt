/*
 * Reports material3 bottom-sheet openings and closings as navigation drawer events.
 * onSheetStateChange maps the sheet to OPEN when it is expanded and stays expanded, to CLOSED when
 * it is expanded and heading to hidden, and ignores every other pair. A mapped state goes to
 * onNewState, which takes the current compose tree and schedules the matching tracking call with a
 * 300 ms delay. No previous state is kept, so each call that sees a mapped pair yields another
 * event.
 */
package com.dynatrace.android.internal.api.compose15.handler.material3

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

import com.dynatrace.android.internal.api.compose.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose.handler.CoroutineHandler
import com.dynatrace.android.internal.api.compose.util.toUIComposeView
import com.dynatrace.android.internal.api.compose15.model.ComposeDrawerState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class BottomSheetHandler : CoroutineHandler() {
    private companion object {
        private const val DRAWER_EVENT_DELAY_MILLIS = 300L
    }

    fun onSheetStateChange(sheetState: SheetState) {
        val newSheetState = getNewSheetState(sheetState) ?: return
        onNewState(newSheetState)
    }

    private fun onNewState(composeDrawerState: ComposeDrawerState) {
        // The tree is captured when the change is seen, not when the delayed call runs; with no
        // view holder or a null conversion, nothing is tracked.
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

    private fun getNewSheetState(sheetState: SheetState): ComposeDrawerState? {
        // Any other pair, including partially expanded states, gives null and is ignored.
        return if (sheetState.currentValue == SheetValue.Expanded &&
            sheetState.targetValue == SheetValue.Hidden
        ) {
            ComposeDrawerState.CLOSED
        } else if (sheetState.currentValue == SheetValue.Expanded &&
            sheetState.targetValue == SheetValue.Expanded
        ) {
            ComposeDrawerState.OPEN
        } else {
            null
        }
    }
}
