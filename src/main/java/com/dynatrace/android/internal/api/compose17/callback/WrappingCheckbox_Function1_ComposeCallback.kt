/*
 * Tracks a checkbox change that carries its new state. It stores that state on any
 * DTCompoundModifier in the modifier chain and reports it before the original callback runs.
 */
package com.dynatrace.android.internal.api.compose17.callback

import androidx.compose.ui.Modifier

import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose17.model.DTCompoundModifier

/**
 * Wraps a function1 from a Checkbox composable, ensuring the interaction with input is tracked.
 */
internal class WrappingCheckbox_Function1_ComposeCallback(
    private val onValueChange: (Boolean) -> Unit,
    private val modifier: Modifier
) : (Boolean) -> Unit {
    override fun invoke(newState: Boolean) {
        modifier.foldIn(Unit) { _, element ->
            when (element) {
                is DTCompoundModifier -> {
                    // Unlike the no-argument variant, the value comes from the callback argument,
                    // so newState = true records true.
                    element.compoundValue = newState
                    InstrumentorComposeApi.onCompoundValueChange(modifier)
                }
            }
        }
        onValueChange.invoke(newState)
    }
}
