/*
 * Builds replacements for text-field change hooks that report the current text to
 * InstrumentorComposeApi before the app's own callback or input transformation runs. Plain String
 * and TextFieldValue callbacks are wrapped in lambdas, while state-based fields get an
 * InputTransformation wrapper instead.
 */
package com.dynatrace.android.internal.api.compose17.callback

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import com.dynatrace.android.internal.api.compose17.InstrumentorComposeApi

internal object BasicTextFieldComposeCallbackGenerator {
    @JvmStatic
    fun generateStringCallback(onValueChange: (Any) -> Unit, modifier: Modifier): (String) -> Unit {
        // onValueChange is typed (Any) -> Unit, so the same input value is passed on unchanged
        // after it has been reported.
        return {
            InstrumentorComposeApi.onTextFieldValueChange(it, modifier)
            onValueChange.invoke(it)
        }
    }

    @JvmStatic
    fun generateTextFieldValueCallback(onValueChange: (Any) -> Unit, modifier: Modifier): (TextFieldValue) -> Unit {
        return {
            // Only the text of the TextFieldValue is reported, but the full value, selection
            // included, still reaches the original callback.
            InstrumentorComposeApi.onTextFieldValueChange(it.text, modifier)
            onValueChange.invoke(it)
        }
    }

    @JvmStatic
    fun generateTextFieldStateCallback(
        modifier: Modifier,
        inputTransformation: InputTransformation?
    ): InputTransformation = CustomInputTransformation(modifier, inputTransformation)

    class CustomInputTransformation(
        val modifier: Modifier,
        val inputTransformation: InputTransformation?
    ) : InputTransformation {
        // The reported text is the buffer as it stands before the wrapped transformation edits it.
        // When no transformation is wrapped, the buffer is only reported and left unchanged.
        override fun TextFieldBuffer.transformInput() {
            InstrumentorComposeApi.onTextFieldValueChange(asCharSequence().toString(), modifier)
            // Apply the wrapped transformation to the same buffer
            inputTransformation?.let { wrapped ->
                with(wrapped) { this@transformInput.transformInput() }
            }
        }
    }
}
