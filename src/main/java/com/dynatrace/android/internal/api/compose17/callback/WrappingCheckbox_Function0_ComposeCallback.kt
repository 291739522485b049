/*
 * Tracks a checkbox click whose callback carries no new value. It records the expected state on
 * any DTCompoundModifier in the chain before the original click runs.
 */
package com.dynatrace.android.internal.api.compose17.callback

import androidx.compose.ui.Modifier

import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose17.model.DTCompoundModifier

/**
 * Wraps a function0 from a Checkbox composable, ensuring the interaction with input is tracked.
 */
internal class WrappingCheckbox_Function0_ComposeCallback(
    private val onValueChange: () -> Unit,
    private val modifier: Modifier,
    private val checked: Boolean
) : () -> Unit {
    override fun invoke() {
        modifier.foldIn(Unit) { _, element ->
            when (element) {
                is DTCompoundModifier -> {
                    // The new value is inferred as the opposite of the checked flag captured at
                    // construction, so checked = true records false. Each DTCompoundModifier found
                    // triggers its own report.
                    element.compoundValue = !checked
                    InstrumentorComposeApi.onCompoundValueChange(modifier)
                }
            }
        }
        onValueChange.invoke()
    }
}
