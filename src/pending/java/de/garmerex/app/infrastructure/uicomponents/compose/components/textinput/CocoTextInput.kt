package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

val HorizontalPadding = 20.dp

const val HELPER_ID = "Helper"
const val ICON_ID = "Icon"
const val INDICATOR_ID = "Indicator"
const val LABEL_ID = "Label"
const val PLACEHOLDER_ID = "Placeholder"
const val SUFFIX_ID = "Suffix"
const val TEXT_FIELD_ID = "TextField"
const val VALUE_ID = "Value"
const val VALUE_LABEL_ID = "ValueLabel"

val IconSize = 24.dp
const val ANIMATION_DURATION = 150

/**
 * @param modifier The modifier to be applied to the text input.
 * @param tag The tag to identify the text input.
 * @param text The current text value to display.
 * @param inputValue The text value shown in the input, defaults to [text].
 * @param onTextChange The callback to be invoked when the text value changes.
 * @param label The label to display for the text input.
 * @param placeholder The placeholder to display when the text input is empty.
 * @param isError Whether the text input is in an error state.
 * @param errorMessage The error message to display when the text input is in an error state.
 * @param supportingText The optional supporting text to display.
 * @param enabled Whether the text input is enabled.
 * @param focusable Whether the text input is focusable.
 * @param source The [MutableInteractionSource] to be applied to the component.
 * @param actions The keyboard actions to apply to the text input.
 * @param options The keyboard options to apply to the text input.
 * @param transformation The visual transformation to apply to the text input.
 * @param showBorder Whether the border of the text input is shown.
 * @param onClick The callback to be invoked when the text input is clicked.
 */

@Deprecated(
    "Use CocoTextInput2 instead. This will be removed later.",
    ReplaceWith(
        "CocoTextInput2",
        "de.garmerex.app.infrastructure.uicomponents.compose.components.textinput.CocoTextInput2",
    ),
)
@Composable
fun CocoTextInput(
    modifier: Modifier = Modifier,
    tag: String? = null,
    text: String,
    inputValue: String = text,
    onTextChange: (String) -> Unit,
    label: String,
    placeholder: String? = null,
    isError: Boolean = false,
    errorMessage: String? = null,
    supportingText: String? = null,
    enabled: Boolean = true,
    focusable: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    actions: KeyboardActions = KeyboardActions.Default,
    options: KeyboardOptions = KeyboardOptions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    showBorder: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // errorMessage only matters when isError is true. Without isError the type stays DEFAULT even
    // if a message is given, and a null message gives DEFAULT_ERROR.
    val type = if (!isError) {
        Type.DEFAULT
    } else {
        if (errorMessage == null) {
            Type.DEFAULT_ERROR
        } else {
            Type.DEFAULT_ERROR_MESSAGE
        }
    }

    // The arguments after label are positional, so they bind by CocoBaseTextInput's parameter
    // order, not by this function's. Adding or reordering a parameter there silently shifts these
    // values. The named ones before them sit in their own positions, which Kotlin requires for
    // mixing.
    CocoBaseTextInput(
        modifier = modifier,
        tag = tag,
        text = text,
        inputValue = inputValue,
        onTextChange = onTextChange,
        label = label,
        null,
        null,
        null,
        placeholder,
        isError,
        errorMessage,
        supportingText,
        enabled,
        focusable,
        source,
        actions,
        options,
        transformation,
        type,
        showBorder,
        onClick = onClick,
    )
}

/**
 * [TextFieldValue] variant of [CocoTextInput].
 */

@Deprecated(
    "Use CocoTextInput2 instead. This will be removed later.",
    ReplaceWith(
        "CocoTextInput2",
        "de.garmerex.app.infrastructure.uicomponents.compose.components.textinput.CocoTextInput2",
    ),
)
/**
 * Passing a TextFieldValue lets the caller hold selection and composition state across edits.
 * inputValue defaults to just its plain text.
 */
@Composable
fun CocoTextInput(
    modifier: Modifier = Modifier,
    tag: String? = null,
    text: TextFieldValue,
    inputValue: String = text.text,
    onTextChange: (TextFieldValue) -> Unit,
    label: String,
    placeholder: String? = null,
    isError: Boolean = false,
    errorMessage: String? = null,
    supportingText: String? = null,
    enabled: Boolean = true,
    focusable: Boolean = true,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    actions: KeyboardActions = KeyboardActions.Default,
    options: KeyboardOptions = KeyboardOptions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    showBorder: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // This mapping matches the String overload's, so a change to one must be made in both.
    val type = if (!isError) {
        Type.DEFAULT
    } else {
        if (errorMessage == null) {
            Type.DEFAULT_ERROR
        } else {
            Type.DEFAULT_ERROR_MESSAGE
        }
    }

    // Here too the unnamed arguments bind by CocoTextInputCore's parameter order. That order puts
    // the three nulls after placeholder and options before actions, so it must be checked against
    // that signature rather than copied from the String overload.
    CocoTextInputCore(
        modifier = modifier,
        tag = tag,
        text = text,
        inputValue = inputValue,
        onTextChange = onTextChange,
        label = label,
        placeholder = placeholder,
        null,
        null,
        null,
        isError,
        errorMessage,
        supportingText,
        enabled,
        focusable,
        source,
        options,
        actions,
        transformation,
        type,
        showBorder,
        onClick = onClick,
    )
}
