package com.dynatrace.android.internal.api.compose14.callback

import androidx.compose.ui.Modifier
import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose14.model.DTCompoundModifier

internal class WrappingToggleableComposeCallback(
    val function: () -> Unit,
    val modifier: Modifier,
    val toggleValue: Boolean,
) : Function0<Unit> {

    override fun invoke() {
        // The toggle flips the current value, so the new value is the inverse of toggleValue
        modifier.foldIn(Unit) { _, element: Modifier.Element ->
            if (element is DTCompoundModifier) {
                // Set before the report, which receives the modifier holding this element.
                element.setCompoundValue(!toggleValue)
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
        // Runs after every matched modifier is updated and reported, or directly if none matched.
        function.invoke()
    }
}
