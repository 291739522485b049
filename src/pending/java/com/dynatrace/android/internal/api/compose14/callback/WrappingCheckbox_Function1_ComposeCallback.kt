/*
 * Wraps a handler that receives the new Boolean state. That value is written into each
 * DTCompoundModifier in the modifier chain and reported to InstrumentorComposeApi before the
 * original handler gets the same value.
 */
package com.dynatrace.android.internal.api.compose14.callback

import androidx.compose.ui.Modifier
import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi
import com.dynatrace.android.internal.api.compose14.model.DTCompoundModifier

internal class WrappingCheckbox_Function1_ComposeCallback(
    val onValueChange: (Boolean) -> Unit,
    val modifier: Modifier,
) :
    Function1<Boolean, Unit> {
    override fun invoke(newState: Boolean) {
        // foldIn visits elements from outermost to innermost, and elements of other types are
        // skipped.
        modifier.foldIn(Unit) { _, element ->
            if (element is DTCompoundModifier) {
                element.setCompoundValue(newState)
                InstrumentorComposeApi.onCompoundValueChange(modifier)
            }
        }
        onValueChange.invoke(newState)
    }
}
