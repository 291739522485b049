/*
 * Applies the same wrapping as for the bottom drawer to a modal drawer. Each invocation reports
 * the converted DrawerState, when the conversion yields one, and then passes its arguments
 * unchanged to the original content lambda.
 */
package com.dynatrace.android.internal.api.compose15.callback.material

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composer
import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose15.model.material.toComposeDrawerState

class WrappingModalDrawerComposeCallback(
    private val drawerCallback: (BoxWithConstraintsScope, Composer, Int) -> Unit,
    private val drawerState: DrawerState,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override fun invoke(box: BoxWithConstraintsScope, composer: Composer, intArg: Int) {
        drawerState.toComposeDrawerState()?.let {
            InstrumentorComposeApi.onDrawerStateChange(it)
        }
        // The arguments are passed through untouched, and the integer is never read in this class.
        drawerCallback(box, composer, intArg)
    }
}
