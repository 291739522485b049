package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.helper.handleEnterKey
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Also subtracted twice from the measurable width, so changing it affects style selection.
 */
val HorizontalPadding = 20.dp
val IconSize = 24.dp

@Composable
public fun CocoTextInputCore(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    text: TextFieldValue,
    visualTransformedText: String,
    onTextChange: (TextFieldValue) -> Unit,
    label: String?,
    placeholder: String?,
    helper: String?,
    valueLabel: String?,
    value: String?,
    error: Boolean,
    errorMessage: String?,
    suffix: String?,
    enabled: Boolean,
    forceSingleLine: Boolean = true,
    interactionSource: MutableInteractionSource,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    type: Type,
    clearEnabled: Boolean,
    readOnly: Boolean = false,
    preApplyHorizontalPadding: Boolean = true,
    onTextCleared: (() -> Unit)? = null,
    // Default trailing icon: a clear icon that is shown while the focused field has text,
    // unless a suffix is set or clearing is disabled
    trailingIcon: (@Composable (Modifier) -> Unit)? = { modifier: Modifier ->
        val isFocused = interactionSource.collectIsFocusedAsState().value
        val showIcon = suffix == null &&
            text.text.isNotEmpty() &&
            isFocused &&
            clearEnabled
        // onClear is remembered so that the same lambda instance is kept across recompositions
        val onClear: () -> Unit = remember(onTextChange, onTextCleared) {
            {
                // The text is cleared before onTextCleared runs, so the callback sees the emptied
                // value.
                onTextChange(TextFieldValue(""))
                onTextCleared?.invoke()
            }
        }
        ClearTrailingIcon(
            modifier,
            onClear,
            showIcon,
        )
    },
) {
    val focused by interactionSource.collectIsFocusedAsState()
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .testTagWithPrefix(testTag, "TextInput"),
    ) {
        // Example: maxWidth 360dp at density 2 gives 720 - 80 - 48 = 592 px. A narrow field can
        // make this negative, so no style fits.
        val maxWidthPx = with(LocalDensity.current) {
            // Reduce the given constraint by the start + end padding + IconSize
            maxWidth.toPx() - (HorizontalPadding.toPx() * 2) - IconSize.toPx()
        }

        // Unfocused fields always use this style and the H4 top margin.
        var currentStyle = AppTheme.typography.h4Default

        var textFieldTopMargin = DynamicStyle.H4.textFieldTopMargin

        // The TextField cannot be measured during composition, so we have no access to the Constraints and no
        // easy way to access IME/keyboard state during composition
        // So the only way to know if the current input with the given style requires to be scrollable is
        // to perform measurement within the composition
        // The dynamic style is only needed if the field is active
        if (focused) {
            // Measure the text at all available styles starting from the largest to determine which one fits into available space
            for (style in DynamicStyle.entries) {
                // Entries are tried in declaration order. If none fits, the last entry and its top
                // margin stay in effect.
                currentStyle = style(style)
                textFieldTopMargin = style.textFieldTopMargin
                val maxIntrinsicWidth = calculateIntrinsics(
                    visualTransformedText,
                    currentStyle,
                ).maxIntrinsicWidth
                if (maxIntrinsicWidth <= maxWidthPx) {
                    break
                }
            }
        }

        // Measured with the chosen style: H4 default when unfocused, the fitting or last tried
        // style when focused. With forceSingleLine it is always false and the measurement is
        // skipped.
        val overflows = !forceSingleLine &&
            calculateIntrinsics(visualTransformedText, currentStyle).maxIntrinsicWidth > maxWidthPx

        if (overflows) {
            // When the text needs more than one line, then shift down the top start
            textFieldTopMargin = 20.dp
        }

        // Applied after style selection so the loop's reassignments of currentStyle cannot drop
        // the disabled colour.
        if (!enabled) {
            currentStyle = currentStyle.copy(color = AppTheme.color.textDisabled)
        }
        // The cursor keeps the active colour even when the field is disabled.
        val brush = SolidColor(AppTheme.color.textActive)
        BasicTextField(
            value = text,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = currentStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = forceSingleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = brush,
            onValueChange = remember(onTextChange, overflows) {
                { newValue: TextFieldValue ->
                    onTextChange(newValue.handleEnterKey(!overflows))
                }
            },
            decorationBox = { innerTextField ->
                // Label, input row with suffix and trailing icon, then helper or error text
                Column(
                    modifier = if (preApplyHorizontalPadding) {
                        Modifier.padding(horizontal = HorizontalPadding)
                    } else {
                        Modifier
                    },
                ) {
                    label?.let { BasicText(it) }
                    Row(
                        modifier = Modifier.padding(top = textFieldTopMargin),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(modifier = Modifier.weight(1f)) {
                            // Drawn below innerTextField in the same Box, so the cursor sits over
                            // the placeholder while the text is empty.
                            if (text.text.isEmpty() && placeholder != null) {
                                BasicText(placeholder)
                            }
                            innerTextField()
                        }
                        suffix?.let { BasicText(it) }
                        // IconSize here must match the IconSize subtracted from the measurable
                        // width.
                        trailingIcon?.invoke(Modifier.size(IconSize))
                    }
                    // An error hides the helper, even when errorMessage is null and nothing is
                    // shown.
                    val supportingText = if (error) errorMessage else helper
                    supportingText?.let { BasicText(it) }
                }
            },
        )
    }
}
