package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

// The successors of the deprecated CocoTextInput/CocoTextInputHelper, on top of CocoBaseTextInput.

@Composable
fun CocoTextInput2(
    text: String,
    onTextChange: (String) -> Unit,
    labelText: String,
    modifier: Modifier = Modifier,
    placeholderText: String? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    errorMessage: String? = null,
    suffix: String? = null,
) {
    CocoBaseTextInput(
        modifier = modifier,
        text = text,
        onTextChange = onTextChange,
        hintTitle = labelText,
        placeholder = placeholderText,
        isError = isError,
        errorMessage = errorMessage,
        suffix = suffix,
        enabled = enabled,
        type = when {
            !isError -> Type.DEFAULT
            errorMessage == null -> Type.DEFAULT_ERROR
            else -> Type.DEFAULT_ERROR_MESSAGE
        },
    )
}

@Composable
fun CocoTextInputHelper2(
    label: String,
    optionalSubText: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    errorMessage: String? = null,
    suffix: String? = null,
) {
    CocoBaseTextInput(
        modifier = modifier,
        text = value,
        onTextChange = onValueChange,
        hintTitle = label,
        inputInfoTextAccessibilityPrefix = optionalSubText,
        placeholder = placeholder,
        isError = isError,
        errorMessage = errorMessage,
        suffix = suffix,
        enabled = enabled,
        type = if (isError) Type.HELPER_ERROR else Type.HELPER,
    )
}

/** A password input: the text is masked until the eye icon is tapped, a second tap masks it again. */
@Composable
fun CocoTextInputPassword(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    header: String? = null,
    hintText: String? = null,
    placeholder: String? = null,
    isError: Boolean = false,
    errorText: String? = null,
    enabled: Boolean = true,
) {
    var visible by remember { mutableStateOf(false) }
    CocoBaseTextInput(
        modifier = modifier,
        text = value,
        onTextChange = onValueChange,
        hintTitle = header ?: hintText,
        placeholder = placeholder,
        isError = isError,
        errorMessage = errorText,
        enabled = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
        type = when {
            !isError -> Type.DEFAULT
            errorText == null -> Type.DEFAULT_ERROR
            else -> Type.DEFAULT_ERROR_MESSAGE
        },
        trailingIcon = {
            Icon(
                painter = painterResource(if (visible) R.drawable.ic_eye_hide_24x24 else R.drawable.ic_eye_view_24x24),
                contentDescription = null,
                modifier = it.testTag("passwordToggle").clickable(enabled = enabled) { visible = !visible },
                tint = AppTheme.color.iconDefault,
            )
        },
    )
}
