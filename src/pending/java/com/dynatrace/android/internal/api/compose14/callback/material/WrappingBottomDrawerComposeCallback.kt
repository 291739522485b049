/*
 * Wraps a drawer content lambda. Each time it is invoked with its scope, Composer and Int, the
 * BottomDrawerState is converted and reported to InstrumentorComposeApi, and then the content
 * lambda runs with the same three arguments.
 */
package com.dynatrace.android.internal.api.compose14.callback.material

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composer
import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose14.model.material.toComposeDrawerState

internal class WrappingBottomDrawerComposeCallback @ExperimentalMaterialApi constructor(
    val drawerCallback: BoxWithConstraintsScope.(Composer, Int) -> Unit,
    val drawerState: BottomDrawerState,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {

    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(box: BoxWithConstraintsScope, composer: Composer, intArg: Int) {
        // The state is converted at invoke time rather than at construction, so each invocation
        // reports whatever drawerState holds at that moment.
        InstrumentorComposeApi.onBottomDrawerStateChange(toComposeDrawerState(drawerState))
        drawerCallback(box, composer, intArg)
    }
}
