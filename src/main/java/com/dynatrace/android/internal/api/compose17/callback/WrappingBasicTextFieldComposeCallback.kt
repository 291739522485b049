/*
 * Reports the text of each TextFieldValue change to the instrumentation, then hands the unchanged
 * value to the wrapped callback.
 */
package com.dynatrace.android.internal.api.compose17.callback

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi

/**
 * Wraps a [TextFieldValue] callback, ensuring the interaction with input is tracked.
 */
internal class WrappingBasicTextFieldComposeCallback(
    private val onValueChange: (TextFieldValue) -> Unit,
    private val modifier: Modifier
) : (TextFieldValue) -> Unit {
    /**
     * Reporting comes first, so the change is recorded even if the original callback throws.
     */
    override fun invoke(value: TextFieldValue) {
        InstrumentorComposeApi.onTextFieldValueChange(value.text, modifier)
        onValueChange.invoke(value)
    }
}
