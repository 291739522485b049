/*
 * Wraps a material3 ModalBottomSheet lambda that takes a GraphicsLayerScope, reporting the held
 * SheetState to InstrumentorComposeApi on each invocation before calling the original lambda with
 * the same scope. The file-level opt-in covers the experimental SheetState API.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.dynatrace.android.internal.api.compose17.callback.material3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi

/**
 * Wrapper of the [ModalBottomSheet] callback[androidx.compose.material3.ModalBottomSheet].
 *
 */
internal class WrappingModalBottomSheetComposeCallback(
    val drawerCallback: ComposableUISheetContent,
    private val sheetState: SheetState
) : ComposableUISheetContent {

    @Suppress("LongParameterList")
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        InstrumentorComposeApi.onSheetStateChange(sheetState)
        drawerCallback(graphicsLayerScope)
    }
}
