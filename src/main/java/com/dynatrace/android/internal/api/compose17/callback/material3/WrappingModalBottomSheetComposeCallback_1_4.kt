/*
 * Wraps a ModalBottomSheet content function of shape (Composer, Int) -> Unit; each call reports
 * the held SheetState to InstrumentorComposeApi and then forwards the composer and int unchanged
 * to the wrapped function.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.dynatrace.android.internal.api.compose17.callback.material3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi

/**
 * Wrapper of the [ModalBottomSheet] callback[androidx.compose.material3.ModalBottomSheet].
 *
 */
internal class WrappingModalBottomSheetComposeCallback_1_4(
    val drawerCallback: (Composer, Int) -> Unit,
    private val sheetState: SheetState
) : (Composer, Int) -> Unit {

    @Suppress("LongParameterList")
    override fun invoke(composer: Composer, intVar: Int) {
        InstrumentorComposeApi.onSheetStateChange(sheetState)
        drawerCallback(composer, intVar)
    }
}
