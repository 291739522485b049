package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

val IconSize = 24.dp

@Composable
fun CocoDecorationBox(
    value: TextFieldValue,
    content: @Composable () -> Unit,
    label: String?,
    placeholder: String?,
    helperText: String?,
    valueLabel: String?,
    value2: String?,
    enabled: Boolean,
    isError: Boolean,
    errorMessage: String?,
    suffix: String?,
    labelSpacing: Dp,
    focused: Boolean,
    type: Type,
    hasLeading: Boolean,
    hasTrailing: Boolean,
    icon: @Composable (iconModifier: Modifier) -> Unit
) {
    // Focus outranks content: a focused field is Focused even when empty, so the label floats and
    // the highlight shows while typing starts.
    val transitionState = when {
        focused -> InputPhase.Focused
        value.text.isEmpty() -> InputPhase.UnfocusedEmpty
        else -> InputPhase.UnfocusedNotEmpty
    }
    val transition = updateTransition(transitionState, "TextFieldInputState")
    // The label floats once the field is focused or holds text.
    val labelProgress by transition.animateFloat(
        transitionSpec = { tween() },
        label = "LabelProgress"
    ) { state ->
        when (state) {
            InputPhase.Focused, InputPhase.UnfocusedNotEmpty -> 1f
            InputPhase.UnfocusedEmpty -> 0f
        }
    }
    // The highlight colour is only shown while the field is focused.
    val colorProgress by transition.animateFloat(
        transitionSpec = { tween() },
        label = "ColorProgress"
    ) { state ->
        when (state) {
            InputPhase.Focused -> 1f
            InputPhase.UnfocusedEmpty, InputPhase.UnfocusedNotEmpty -> 0f
        }
    }


    // Children are told apart by layoutId; optional ones are left out entirely rather than emitted
    // empty.
    Layout(
        {
            Label(
                enabled = enabled,
                isError = isError,
                label = label,
                labelProgress = labelProgress,
                colorProgress = colorProgress
            )
            Indicator(
                enabled = enabled,
                isError = isError,
                progress = colorProgress
            )
            // The placeholder is shown only while focused and empty; unfocused and empty, the
            // label sits at progress 0 instead.
            if (placeholder != null && focused && value.text.isEmpty()) CocoText(
                modifier = Modifier.testTag("placeholder").layoutId("Placeholder"),
                text = placeholder,
                color = AppTheme.color.textDisabled,
                style = AppTheme.typography.h4Lighter,
            )

            // With propagateMinConstraints, the content receives this Box's minimum size, so the
            // inner field fills the slot it is measured into.
            Box(
                Modifier
                    .layoutId("TextField")
                    .testTag("text"),
                propagateMinConstraints = true,
            ) {
                content()
            }
            // The icon slot is always emitted at the fixed IconSize, even when the lambda draws
            // nothing.
            icon(Modifier.layoutId("Icon").size(IconSize))

            if (suffix != null) CocoText(
                modifier = Modifier.layoutId("Suffix").testTag("suffix"),
                text = suffix,
                color = if (enabled) AppTheme.color.textSupplementary
                else AppTheme.color.textDisabled,
                style = AppTheme.typography.h4Default,
            )
            // The type alone picks the helper text: the three error types show errorMessage
            // whether or not isError is set, and any other type shows no helper line.
            val helperString = when (type) {
                Type.HELPER -> helperText
                Type.HELPER_ERROR, Type.DEFAULT_ERROR_MESSAGE, Type.VALUE_ERROR -> errorMessage
                else -> null
            }

            // Disabled wins over error, so a disabled field in error still uses the disabled
            // colour.
            val helperColor = when {
                !enabled -> AppTheme.color.textDisabled
                isError -> AppTheme.color.textNegative
                else -> AppTheme.color.textSupplementary
            }

            if (helperString != null) CocoText(
                modifier = Modifier.layoutId("Helper").testTag("helper"),
                text = helperString,
                color = helperColor,
                style = AppTheme.typography.captionDefault,
            )

            // The value row needs both texts; if either is null, neither is emitted. Both use the
            // helper colour.
            if (valueLabel != null && value2 != null) {
                CocoText(
                    modifier = Modifier.layoutId("ValueLabel").testTag("valueLabel"),
                    text = valueLabel,
                    color = helperColor,
                    style = AppTheme.typography.body1Default,
                )

                CocoText(
                    modifier = Modifier.testTag("value").layoutId("Value"),
                    text = value2,
                    color = helperColor,
                    style = AppTheme.typography.body1Bolder,
                )
            }
        },
        measurePolicy = CocoTextInputMeasurePolicy(labelSpacing, labelProgress, type, focused, hasLeading, hasTrailing)
    )
}
