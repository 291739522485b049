/*
 * Wraps a ModalDrawer content lambda so that every invocation reports the converted DrawerState to
 * InstrumentorComposeApi before delegating to the original content.
 */
package com.dynatrace.android.internal.api.compose17.callback.material

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composer
import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose17.model.material.toComposeDrawerState

/**
 * Wrapper of the [ModalDrawer] callback[androidx.compose.material.ModalDrawer].
 *
 */
internal class WrappingModalDrawerComposeCallback(
    val drawerCallback: ComposableUIDrawerContent,
    private val drawerState: DrawerState
) : ComposableUIDrawerContent {

    override fun invoke(box: BoxWithConstraintsScope, composer: Composer, intArg: Int) {
        drawerState.toComposeDrawerState()?.let {
            InstrumentorComposeApi.onDrawerStateChange(it)
        }
        // Delegation happens after the report and whether or not a report was made, so the
        // original content receives the same scope, composer and int it was given.
        drawerCallback(box, composer, intArg)
    }
}
