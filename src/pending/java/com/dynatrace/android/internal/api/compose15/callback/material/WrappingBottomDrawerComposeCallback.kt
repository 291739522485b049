/*
 * Wraps a bottom drawer's content lambda. Each invocation first converts the current
 * BottomDrawerState and reports it through InstrumentorComposeApi. It then calls the original
 * content with the same scope, composer and integer argument.
 */
package com.dynatrace.android.internal.api.compose15.callback.material

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composer
import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose15.model.material.toComposeDrawerState

@OptIn(ExperimentalMaterialApi::class)
class WrappingBottomDrawerComposeCallback(
    private val drawerCallback: (BoxWithConstraintsScope, Composer, Int) -> Unit,
    private val drawerState: BottomDrawerState,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(box: BoxWithConstraintsScope, composer: Composer, intArg: Int) {
        // A null result from the conversion skips reporting, but the content is still called.
        drawerState.toComposeDrawerState()?.let {
            InstrumentorComposeApi.onDrawerStateChange(it)
        }
        drawerCallback(box, composer, intArg)
    }
}
