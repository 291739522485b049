/*
 * Wraps a material3 ModalNavigationDrawer lambda that returns a Float, reporting the DrawerState
 * to InstrumentorComposeApi on every call and returning the wrapped lambda's result unchanged.
 */
package com.dynatrace.android.internal.api.compose17.callback.material3

import androidx.compose.material3.DrawerState
import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi

/**
 * Wrapper of the [ModalNavigationDrawer]
 * callback[androidx.compose.material3.ModalNavigationDrawer].
 *
 */
internal class WrappingModalNavigationDrawerComposeCallback(
    val drawerCallback: ComposableUINavigationDrawerContent,
    private val drawerState: DrawerState
) : ComposableUINavigationDrawerContent {

    override fun invoke(): Float {
        InstrumentorComposeApi.onNavigationDrawerStateChange(drawerState)
        return drawerCallback()
    }
}
