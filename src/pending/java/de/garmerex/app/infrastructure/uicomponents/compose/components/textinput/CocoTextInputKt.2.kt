package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import de.garmerex.app.infrastructure.uicomponents.compose.helper.EditableUserInputState
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

private fun cocoTextInputValueDynamicUpdate(
    state: EditableUserInputState,
    transform: (TextFieldValue) -> TextFieldValue,
    value: TextFieldValue,
) {
    // The state receives only the transformed value, never the raw input.
    state.updateText(transform(value))
}

@Composable
private fun CocoBaseTextInput(
    modifier: Modifier = Modifier,
    formHelperId: String? = null,
    text: String,
    accessibilityText: String = text,
    onTextChange: (String) -> Unit,
    hintTitle: String?,
    inputInfoTextAccessibilityPrefix: String? = null,
    leadingLabel: String? = null,
    trailingLabel: String? = null,
    placeholder: String? = null,
    isError: Boolean = false,
    errorMessage: String? = null,
    suffix: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    type: Type,
    clearEnabled: Boolean = true,
    isMandatory: Boolean = false,
    showClearTrailingIcon: Boolean = true,
    onTextCleared: (() -> Unit)? = null,
    trailingIcon: @Composable (Modifier) -> Unit = {
        val isFocused = interactionSource.collectIsFocusedAsState().value
        val showClearIcon = suffix == null && text.isNotEmpty() && isFocused && clearEnabled
        ClearTrailingIcon(
            it,
            remember(onTextChange, onTextCleared) {
                {
                    // The empty text is reported before onTextCleared runs.
                    onTextChange("")
                    onTextCleared?.invoke()
                }
            },
            showClearIcon,
        )
    },
) {
    var textFieldValueState by remember {
        // The cursor starts after the last character, e.g. "abc" gives TextRange(3).
        mutableStateOf(TextFieldValue(text = text, selection = TextRange(text.length)))
    }
    // The displayed text always comes from the text parameter; the remembered state only supplies
    // selection and composition.
    val textFieldValue = textFieldValueState.copy(text = text)
    // Keeps selection and composition in sync with the externally supplied text
    SideEffect {
        // The state is written back only when selection or composition actually differ, not after
        // every composition.
        if (textFieldValue.selection != textFieldValueState.selection ||
            textFieldValue.composition != textFieldValueState.composition
        ) {
            textFieldValueState = textFieldValue
        }
    }
    // Keyed on text, so the comparison restarts from each new externally supplied value.
    var lastTextValue by remember(text) { mutableStateOf(text) }
    // A blank error message alone does not count as an error.
    val hasError = isError || !errorMessage.isNullOrBlank()

    // Reports only changes of the text, not of selection or composition
    val onInternalValueChange: (TextFieldValue) -> Unit = { newTextFieldValueState ->
        textFieldValueState = newTextFieldValueState
        val hasChanged = lastTextValue != newTextFieldValueState.text
        lastTextValue = newTextFieldValueState.text
        if (hasChanged) {
            // Cursor moves or composition changes alone never reach onTextChange.
            onTextChange.invoke(newTextFieldValueState.text)
        }
    }
    CocoTextInputCore(
        modifier,
        formHelperId,
        textFieldValue,
        accessibilityText,
        onInternalValueChange,
        hintTitle,
        placeholder,
        inputInfoTextAccessibilityPrefix,
        leadingLabel,
        trailingLabel,
        hasError,
        errorMessage,
        suffix,
        enabled,
        singleLine,
        interactionSource,
        keyboardOptions,
        keyboardActions,
        visualTransformation,
        type,
        clearEnabled,
        isMandatory,
        showClearTrailingIcon,
        onTextCleared,
        trailingIcon,
    )
}

@Composable
private fun style(style: DynamicStyle): TextStyle {
    val baseStyle = when (style) {
        DynamicStyle.H2 -> AppTheme.typography.h2Default
        DynamicStyle.H3 -> AppTheme.typography.h3Default
        DynamicStyle.H4 -> AppTheme.typography.h4Default
    }

    // Font padding is turned on for every heading style the theme supplies.
    return baseStyle.copy(
        platformStyle = PlatformTextStyle(includeFontPadding = true),
    )
}
