package com.dynatrace.android.internal.api.compose14.callback

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration
import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose14.model.DTCompoundRadioModifier

internal class WrappingSelectableComposeCallback(
    val onChange: (SemanticsConfiguration) -> Unit,
    val modifier: Modifier,
    val selected: Boolean,
) : (SemanticsConfiguration) -> Unit {

    init {
        modifier.foldIn(Unit) { _, element: Modifier.Element ->
            if (element is DTCompoundRadioModifier) {
                val id = element.id
            }
        }
    }

    /**
     * The option is stored as selected, since a click only ever selects a radio option. Every
     * DTCompoundRadioModifier in the chain is updated and reported.
     */
    override fun invoke(configuration: SemanticsConfiguration) {
        modifier.foldIn(Unit) { _, element: Modifier.Element ->
            if (element is DTCompoundRadioModifier) {
                element.setCompoundValue(true)
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
        // Gets the same configuration and runs even when no radio modifier matched.
        onChange.invoke(configuration)
    }
}
