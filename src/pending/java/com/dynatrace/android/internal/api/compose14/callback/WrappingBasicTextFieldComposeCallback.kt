/*
 * Wraps a text field's value-change handler so that each new TextFieldValue is first reported to
 * InstrumentorComposeApi, along with the field's modifier, and then passed unchanged to the app's
 * own handler.
 */
package com.dynatrace.android.internal.api.compose14.callback

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.dynatrace.android.internal.api.compose14.InstrumentorComposeApi

internal class WrappingBasicTextFieldComposeCallback(
    val onValueChange: (TextFieldValue) -> Unit,
    val modifier: Modifier,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        InstrumentorComposeApi.onTextFieldValueChange(value, modifier)
        onValueChange.invoke(value)
    }
}
