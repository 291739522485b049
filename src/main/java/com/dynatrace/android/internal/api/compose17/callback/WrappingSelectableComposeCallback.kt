package com.dynatrace.android.internal.api.compose17.callback

import androidx.compose.ui.Modifier

import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose17.model.DTCompoundRadioModifier

/**
 * Wraps a function0 from a selectable composable, ensuring the interaction with input is tracked.
 */
internal class WrappingSelectableComposeCallback(
    private val onChange: () -> Unit,
    private val modifier: Modifier,
    private val selected: Boolean
) : () -> Unit {
    init {
        modifier.foldIn(Unit) { _, element ->
            when (element) {
                is DTCompoundRadioModifier -> element.id
            }
        }
    }

    /**
     * Records the option as selected, since a click only ever selects a radio option. Only
     * DTCompoundRadioModifier elements are matched, not DTCompoundModifier.
     */
    override fun invoke() {
        modifier.foldIn(Unit) { _, element ->
            when (element) {
                is DTCompoundRadioModifier -> {
                    element.setCompoundValue(true)
                    InstrumentorComposeApi.onCompoundValueChange(modifier)
                }
            }
        }
        // The app callback always runs, even when no radio modifier is present.
        onChange.invoke()
    }
}
