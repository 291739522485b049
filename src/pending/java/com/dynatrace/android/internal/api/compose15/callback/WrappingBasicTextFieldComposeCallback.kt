/*
 * Wraps a text field's value-change callback so that each new TextFieldValue is first reported to
 * InstrumentorComposeApi, together with the field's modifier, and then passed unchanged to the
 * app's handler.
 */
package com.dynatrace.android.internal.api.compose15.callback

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.dynatrace.android.internal.api.compose15.InstrumentorComposeApi

class WrappingBasicTextFieldComposeCallback(
    private val onValueChange: (TextFieldValue) -> Unit,
    private val modifier: Modifier,
) : Function1<TextFieldValue, Unit> {
    override fun invoke(value: TextFieldValue) {
        InstrumentorComposeApi.onTextFieldValueChange(
            value,
            modifier,
        )
        onValueChange(value)
    }
}
