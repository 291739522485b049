package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.runtime.Composable

// A value input on top of CocoBaseTextInput.
@Composable
fun CocoTextInputValue2(
    header: String,
    label: String,
    valueText: String,
    value: String,
    placeholder: String? = null,
    onValueChange: (String) -> Unit,
    isError: Boolean = false,
    isEnabled: Boolean = true,
    errorText: String? = null,
    labelSuffix: String? = null,
) {
    CocoBaseTextInput(
        text = valueText,
        onTextChange = onValueChange,
        hintTitle = header,
        leadingLabel = label,
        trailingLabel = value,
        placeholder = placeholder,
        isError = isError,
        errorMessage = errorText,
        suffix = labelSuffix,
        enabled = isEnabled,
        type = if (isError) Type.VALUE_ERROR else Type.VALUE,
    )
}
