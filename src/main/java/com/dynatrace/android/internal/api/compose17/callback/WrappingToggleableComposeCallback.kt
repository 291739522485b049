/*
 * Tracks toggleable changes by recording a value on any DTCompoundModifier in the chain and
 * reporting it. The callback argument is then passed on to the original function.
 */
package com.dynatrace.android.internal.api.compose17.callback

import androidx.compose.ui.Modifier

import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose17.model.DTCompoundModifier

internal class WrappingToggleableComposeCallback(
    private val function: (Boolean) -> Unit,
    private val modifier: Modifier,
    private val toggleValue: Boolean
) : (Boolean) -> Unit {
    override fun invoke(newState: Boolean) {
        modifier.foldIn(Unit) { _, element ->
            when (element) {
                is DTCompoundModifier -> {
                    // The recorded value is the inverse of toggleValue captured at construction,
                    // not newState. For example, toggleValue = false records true whatever
                    // newState holds.
                    element.compoundValue = !toggleValue
                    InstrumentorComposeApi.onCompoundValueChange(modifier)
                }
            }
        }
        // The original function still receives newState itself.
        function.invoke(newState)
    }
}
