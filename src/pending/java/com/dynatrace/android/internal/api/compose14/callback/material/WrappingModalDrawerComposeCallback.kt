/*
 * Wraps a drawer content lambda for a modal DrawerState. On each invocation the state is converted
 * and reported only when the conversion yields a non-null value, and the content lambda always
 * runs afterwards with its original scope, Composer and Int.
 */
package com.dynatrace.android.internal.api.compose14.callback.material

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.DrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composer
import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose14.model.material.toComposeDrawerState

internal class WrappingModalDrawerComposeCallback @ExperimentalMaterialApi constructor(
    val drawerCallback: BoxWithConstraintsScope.(Composer, Int) -> Unit,
    val drawerState: DrawerState,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {

    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(box: BoxWithConstraintsScope, composer: Composer, intArg: Int) {
        // A null conversion result skips only the report, so the drawer content is still composed.
        toComposeDrawerState(drawerState)?.let {
            InstrumentorComposeApi.onModalDrawerStateChange(
                it
            )
        }
        drawerCallback(box, composer, intArg)
    }
}
