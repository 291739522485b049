/*
 * Holds one text input's display state and, when invoked with the inner text field composable,
 * passes that state and the field on to CocoDecorationBox. The instance is built first with the
 * input's state, and invoking it renders the decoration around the given inner field. The flags
 * multiline and preApplyHorizontalPadding are passed as hasLeading and hasTrailing.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref

class CocoTextInputCoreContent(
    private val text: TextFieldValue,
    private val label: String,
    private val placeholder: String,
    private val helper: String,
    private val valueLabel: String,
    private val value: String,
    private val enabled: Boolean,
    private val error: Boolean,
    private val errorMessage: String,
    private val suffix: String,
    private val textFieldTopMargin: Ref.FloatRef,
    private val focused: Boolean,
    private val type: Type,
    private val multiline: Boolean,
    private val preApplyHorizontalPadding: Boolean,
    private val trailingIcon: (@Composable (Modifier) -> Unit),
) {
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit,
    ) {
        // textFieldTopMargin is a shared Ref, so its element is read on each invocation rather
        // than fixed at construction; an element of 12f becomes Dp(12f) of label spacing.
        CocoDecorationBox(
            value = text,
            content = innerTextField,
            label = label,
            placeholder = placeholder,
            helperText = helper,
            valueLabel = valueLabel,
            value2 = value,
            enabled = enabled,
            isError = error,
            errorMessage = errorMessage,
            suffix = suffix,
            labelSpacing = Dp(textFieldTopMargin.element),
            focused = focused,
            type = type,
            hasLeading = multiline,
            hasTrailing = preApplyHorizontalPadding,
            icon = trailingIcon,
        )
    }
}
