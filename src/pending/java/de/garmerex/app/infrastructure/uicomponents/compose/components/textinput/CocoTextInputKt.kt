package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

// Both overloads of CocoTextInputHelper pass their arguments on to CocoTextInputCore.
@Composable
@Deprecated(
    message = "Use CocoTextInputHelper2 instead. This will be removed later.",
    replaceWith = ReplaceWith(
        "CocoTextInputHelper2",
        "de.garmerex.app.infrastructure.uicomponents.compose.components.textinput.CocoTextInputHelper2",
    ),
)
fun CocoTextInputHelper(
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    text: TextFieldValue,
    contentDescription: String = text.text,
    onTextChange: (TextFieldValue) -> Unit,
    label: String,
    helper: String?,
    prefix: String? = null,
    errorCallout: String? = null,
    supportingText: String? = null,
    isEnabled: Boolean = true,
    visible: Boolean = false,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    actions: KeyboardActions = KeyboardActions.Default,
    options: KeyboardOptions = KeyboardOptions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    isHelperVisible: Boolean = true,
    onClear: (() -> Unit)? = null,
) {
    // An error is shown whenever an error text is given
    val isError = errorCallout != null
    // A disabled field keeps the plain HELPER type even with an error text, but isError is still
    // passed as true.
    val type = if (isError && isEnabled) Type.HELPER_ERROR else Type.HELPER
    // Arguments are positional, so their order must follow CocoTextInputCore's parameters; prefix
    // goes before helper here, the reverse of this function's own parameter order.
    CocoTextInputCore(
        modifier,
        placeholder,
        text,
        contentDescription,
        onTextChange,
        label,
        prefix,
        helper,
        null,
        null,
        isError,
        errorCallout,
        supportingText,
        isEnabled,
        visible,
        source,
        options,
        actions,
        transformation,
        type,
        isHelperVisible,
        onClear = onClear,
    )
}

/**
 * Unlike the deprecated overload, isError is set by the caller rather than by whether errorCallout
 * is present, and helper cannot be null.
 */
@Composable
fun CocoTextInputHelper(
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    text: TextFieldValue,
    contentDescription: String = text.text,
    onTextChange: (TextFieldValue) -> Unit,
    label: String,
    helper: String,
    prefix: String? = null,
    isError: Boolean = false,
    errorCallout: String? = null,
    supportingText: String? = null,
    isEnabled: Boolean = true,
    visible: Boolean = false,
    forceCalloutText: Boolean,
    displayTopLabel: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    actions: KeyboardActions = KeyboardActions.Default,
    options: KeyboardOptions = KeyboardOptions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    onClear: (() -> Unit)? = null,
    trailingIcon: @Composable (modifier: Modifier) -> Unit,
) {
    // As in the deprecated overload, error styling applies only while the field is enabled.
    val type = if (isError && isEnabled) Type.HELPER_ERROR else Type.HELPER
    // Positional like the call above; false takes the slot the deprecated overload fills with
    // isHelperVisible.
    CocoTextInputCore(
        modifier,
        placeholder,
        text,
        contentDescription,
        onTextChange,
        label,
        prefix,
        helper,
        null,
        null,
        isError,
        errorCallout,
        supportingText,
        isEnabled,
        visible,
        source,
        options,
        actions,
        transformation,
        type,
        false,
        forceCalloutText,
        displayTopLabel,
        onClear,
        trailingIcon,
    )
}
