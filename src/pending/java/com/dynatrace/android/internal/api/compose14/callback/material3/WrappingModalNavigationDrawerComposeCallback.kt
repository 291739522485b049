/*
 * Wraps a Float-returning callback so each call first reports the drawer state to the
 * instrumentation layer, then returns the wrapped result unchanged.
 */
package com.dynatrace.android.internal.api.compose14.callback.material3

import androidx.compose.material3.DrawerState

import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi

internal class WrappingModalNavigationDrawerComposeCallback(
    private val drawerCallback: () -> Float,
    private val drawerState: DrawerState
) : () -> Float {
    override fun invoke(): Float {
        InstrumentorComposeApi.onNavigationDrawerStateChange(drawerState)
        return drawerCallback.invoke()
    }
}
