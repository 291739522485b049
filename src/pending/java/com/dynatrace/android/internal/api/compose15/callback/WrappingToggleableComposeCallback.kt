/*
 * Wraps a toggleable's click callback: it stores the inverse of the captured toggle value in each
 * DTCompoundModifier of the chain and reports it before the wrapped function runs.
 */
package com.dynatrace.android.internal.api.compose15.callback

import androidx.compose.ui.Modifier
import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose15.model.DTCompoundModifier

class WrappingToggleableComposeCallback(
    private val function: () -> Unit,
    private val modifier: Modifier,
    private val toggleValue: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        // If the chain holds no DTCompoundModifier, nothing is reported and only the wrapped
        // function is called.
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                element.compoundValue = !toggleValue
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
        function()
    }
}
