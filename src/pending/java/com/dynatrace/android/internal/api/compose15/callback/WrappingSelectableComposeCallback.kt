/*
 * Wraps a semantics-change callback so that each call first marks every DTCompoundRadioModifier in
 * the modifier chain as selected and reports it through InstrumentorComposeApi, then forwards the
 * configuration unchanged.
 */
package com.dynatrace.android.internal.api.compose15.callback

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration
import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose15.model.DTCompoundRadioModifier

class WrappingSelectableComposeCallback(
    private val onChange: (SemanticsConfiguration) -> Unit,
    private val modifier: Modifier,
    private val selected: Boolean,
) : Function1<SemanticsConfiguration, Unit> {

    init {
        // Reads the id of every radio modifier in the chain
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundRadioModifier) {
                element.id
            }
        }
    }

    override fun invoke(configuration: SemanticsConfiguration) {
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundRadioModifier) {
                // A click only ever selects a radio option.
                element.compoundValue = true
                // The whole chain is passed once per matching element, so a chain holding two
                // radio modifiers is reported twice.
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
        // Runs after reporting, and still runs when the chain has no radio modifier.
        onChange(configuration)
    }
}
