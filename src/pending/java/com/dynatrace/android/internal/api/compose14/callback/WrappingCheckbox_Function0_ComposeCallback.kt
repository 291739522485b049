/*
 * Wraps a no-argument click handler. On each click it walks the modifier chain, writes the toggled
 * state into every DTCompoundModifier it finds, reports each such update, and then calls the
 * original handler.
 */
package com.dynatrace.android.internal.api.compose14.callback

import androidx.compose.ui.Modifier
import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose14.model.DTCompoundModifier

internal class WrappingCheckbox_Function0_ComposeCallback(
    val onValueChange: () -> Unit,
    val modifier: Modifier,
    val checked: Boolean,
) :
    Function0<Unit> {
    override fun invoke() {
        // The click flips the current state, so the new value is the inverse of checked
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                element.setCompoundValue(newState = !checked)
                // The report sits inside the fold, so a chain holding two DTCompoundModifier
                // elements produces two reports for one click.
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
        onValueChange.invoke()
    }
}
