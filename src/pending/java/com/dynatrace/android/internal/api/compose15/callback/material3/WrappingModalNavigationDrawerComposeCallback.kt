/*
 * Wraps a Float-returning drawer callback so each call reports the DrawerState to
 * InstrumentorComposeApi first, then runs it and returns its value unchanged.
 */
package com.dynatrace.android.internal.api.compose15.callback.material3

import androidx.compose.material3.DrawerState

import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi

internal class WrappingModalNavigationDrawerComposeCallback(
    private val drawerCallback: () -> Float,
    private val drawerState: DrawerState
): () -> Float {
    override fun invoke(): Float {
        InstrumentorComposeApi.onNavigationDrawerStateChange(drawerState)
        return drawerCallback()
    }
}
