/*
 * Wraps a checkbox's Boolean change callback: it writes the incoming state into each
 * DTCompoundModifier in the modifier chain and reports the chain before forwarding the same value.
 */
package com.dynatrace.android.internal.api.compose15.callback

import androidx.compose.ui.Modifier
import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose15.model.DTCompoundModifier

class WrappingCheckbox_Function1_ComposeCallback(
    private val onValueChange: (Boolean) -> Unit,
    private val modifier: Modifier,
) : Function1<Boolean, Unit> {
    override fun invoke(newState: Boolean) {
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                element.compoundValue = newState
                // This call runs once per matching element, so a chain that holds two such
                // modifiers reports twice.
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
        onValueChange(newState)
    }
}
