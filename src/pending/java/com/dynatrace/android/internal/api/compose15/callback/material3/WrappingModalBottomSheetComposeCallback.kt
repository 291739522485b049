/*
 * Wraps a bottom-sheet callback so each call first reports the current SheetState to
 * InstrumentorComposeApi and then runs the wrapped callback unchanged.
 */
package com.dynatrace.android.internal.api.compose15.callback.material3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi

@ExperimentalMaterial3Api
internal class WrappingModalBottomSheetComposeCallback(
    private val drawerCallback: () -> Unit,
    private val sheetState: SheetState
) : () -> Unit {
    override fun invoke() {
        InstrumentorComposeApi.onSheetStateChange(sheetState)
        drawerCallback()
    }
}
