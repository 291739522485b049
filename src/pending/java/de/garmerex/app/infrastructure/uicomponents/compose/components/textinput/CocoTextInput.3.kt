package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

@Deprecated(
    message = "Use CocoTextInputValue2 instead. This will be removed later.",
    replaceWith = ReplaceWith(expression = "CocoTextInput", "de.garmerex.app.infrastructure.uicomponents.compose.components.textinput.CocoTextInputValue2")
)
/**
 * String variant. displayText defaults to text, so the shown text equals the edited text unless a
 * caller overrides it.
 */
@Composable
fun CocoTextInputValue(
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    text: String,
    displayText: String = text,
    onTextChange: (String) -> Unit,
    label: String,
    valueLabel: String,
    value: String,
    hint: String? = null,
    errorMessage: String? = null,
    supportingText: String? = null,
    showError: Boolean = true,
    showLabel: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    actions: KeyboardActions = KeyboardActions.Default,
    options: KeyboardOptions = KeyboardOptions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    showClearButton: Boolean = true,
    onClear: (() -> Unit)? = null
) {
    // hasError depends on errorMessage alone, so it stays true even when showError is false.
    val hasError = errorMessage != null
    // VALUE_ERROR needs both an error message and showError. In every other case the plain VALUE
    // type is used.
    val type = if (hasError && showError) Type.VALUE_ERROR else Type.VALUE

    // Arguments are positional, so their order must match CocoBaseTextInput's parameter list. Here
    // hint comes after value, unlike in the TextFieldValue overload. Both character counters are
    // always hidden.
    CocoBaseTextInput(
        modifier,
        placeholder,
        text,
        displayText,
        onTextChange,
        label,
        null,
        valueLabel,
        value,
        hint,
        hasError,
        errorMessage,
        supportingText,
        showError,
        showLabel,
        source,
        actions,
        options,
        transformation,
        type,
        showClearButton = showClearButton,
        maxCharactersVisible = false,
        remainingCharactersVisible = false,
        onClear = onClear
    )
}

@Deprecated(
    message = "Use CocoTextInputValue2 instead. This will be removed later.",
    replaceWith = ReplaceWith(expression = "CocoTextInputValue2",  "de.garmerex.app.infrastructure.uicomponents.compose.components.textinput.CocoTextInputValue2")
)
/**
 * TextFieldValue variant, which carries selection and composition along with the text. displayText
 * defaults to its plain text.
 */
@Composable
fun CocoTextInputValue(
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    text: TextFieldValue,
    displayText: String = text.text,
    onTextChange: (TextFieldValue) -> Unit,
    label: String,
    valueLabel: String,
    value: String,
    hint: String? = null,
    errorMessage: String? = null,
    supportingText: String? = null,
    showError: Boolean = true,
    showLabel: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    actions: KeyboardActions = KeyboardActions.Default,
    options: KeyboardOptions = KeyboardOptions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    showClearButton: Boolean = true,
    onClear: (() -> Unit)? = null
) {
    val hasError = errorMessage != null
    val type = if (hasError && showError) Type.VALUE_ERROR else Type.VALUE

    // Positional order differs from the String overload: hint comes before the null slot, and
    // options come before actions. Keep this order aligned with CocoTextInputCore's parameter
    // list.
    CocoTextInputCore(
        modifier,
        placeholder,
        text,
        displayText,
        onTextChange,
        label,
        hint,
        null,
        valueLabel,
        value,
        hasError,
        errorMessage,
        supportingText,
        showError,
        showLabel,
        source,
        options,
        actions,
        transformation,
        type,
        showClearButton = showClearButton,
        maxCharactersVisible = false,
        remainingCharactersVisible = false,
        onClear = onClear
    )
}
