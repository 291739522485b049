package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import de.garmerex.app.infrastructure.uicomponents.compose.helper.EditableUserInputState

/**
 * A text input composable displaying the field of [editableUserInputState] and its error.
 *
 * @param modifier Optional [Modifier] for this composable.
 * @param label The label of the text field.
 * @param editableUserInputState The text input's state representing a simple editable text field.
 * @param keyboardOptions Optional keyboard settings.
 * @param keyboardActions Optional keyboard actions.
 */
@Composable
@Deprecated(
    message = "Use CocoTextInput2 instead. This will be removed later.",
    replaceWith = ReplaceWith(
        expression = "CocoTextInput2",
        imports = [
            "de.garmerex.app.infrastructure.uicomponents.compose.components.textinput.CocoTextInput2",
        ],
    ),
)
/**
 * Forwards to the overload taking the field. text defaults to the field's current text but can be
 * overridden independently of it.
 */
fun CocoTextInput(
    modifier: Modifier = Modifier,
    helperText: String? = null,
    label: String,
    editableUserInputState: EditableUserInputState,
    text: String = editableUserInputState.field.text,
    supportingText: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    visible: Boolean = true,
    onClick: (() -> Unit)? = null,
    transform: (TextFieldValue) -> TextFieldValue = remember { { it } },
) {
    val field = editableUserInputState.field
    val placeholder = editableUserInputState.placeholder
    // Any non-null error marks the field as erroneous, even if asString() yields an empty message.
    val hasError = editableUserInputState.error != null
    val errorText = editableUserInputState.error?.asString()
    // Edits pass through transform before reaching the state, so the stored value is what
    // transform returns, not the raw input. The default is a remembered identity lambda, so it
    // keeps its identity across recompositions.
    CocoTextInput(
        modifier = modifier,
        helperText = helperText,
        field = field,
        text = text,
        onTextChange = { editableUserInputState.updateText(transform(it)) },
        label = label,
        placeholder = placeholder,
        isError = hasError,
        errorText = errorText,
        supportingText = supportingText,
        enabled = enabled,
        singleLine = singleLine,
        interactionSource = interactionSource,
        keyboardActions = keyboardActions,
        keyboardOptions = keyboardOptions,
        visualTransformation = visualTransformation,
        visible = visible,
        onClick = onClick,
    )
}

/**
 * visible and trailingIcon have no defaults and must always be supplied. inputText defaults to
 * text.
 */
@Composable
fun CocoTextInput(
    modifier: Modifier = Modifier,
    helperText: String? = null,
    text: String,
    inputText: String = text,
    onTextChange: (String) -> Unit,
    label: String,
    placeholder: String? = null,
    isError: Boolean = false,
    errorText: String? = null,
    supportingText: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    animated: Boolean = true,
    visible: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onClick: (() -> Unit)? = null,
    trailingIcon: @Composable (Modifier) -> Unit,
) {
    // isError takes precedence: when it is false, errorText is ignored. An error with a null
    // message selects DEFAULT_ERROR, and one with a message selects DEFAULT_ERROR_MESSAGE.
    val type = when {
        isError.not() -> Type.DEFAULT
        errorText == null -> Type.DEFAULT_ERROR
        else -> Type.DEFAULT_ERROR_MESSAGE
    }
    // The unnamed arguments are positional. The three nulls bind to the three parameters that
    // follow label, and true binds to the one after type. Reordering those parameters in
    // CocoBaseTextInput silently rebinds them.
    CocoBaseTextInput(
        modifier = modifier,
        helperText = helperText,
        text = text,
        inputText = inputText,
        onTextChange = onTextChange,
        label = label,
        null,
        null,
        null,
        placeholder = placeholder,
        isError = isError,
        errorText = errorText,
        supportingText = supportingText,
        enabled = enabled,
        singleLine = singleLine,
        interactionSource = interactionSource,
        keyboardActions = keyboardActions,
        keyboardOptions = keyboardOptions,
        visualTransformation = visualTransformation,
        type = type,
        true,
        visible = visible,
        animated = animated,
        onClick = onClick,
        trailingIcon = trailingIcon,
    )
}
