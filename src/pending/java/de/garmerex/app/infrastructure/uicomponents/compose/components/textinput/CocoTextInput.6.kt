package de.garmerex.app.infrastructure.uicomponents.compose.components.textinput

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun Indicator(
    isEnabled: Boolean,
    isError: Boolean,
    isFocused: Float
) {
    val inactive = AppTheme.color.borderSupplementary
    val error = AppTheme.color.borderNegative
    val active = AppTheme.color.borderActive
    Box(
        modifier = Modifier
            .layoutId("Indicator")
            .background(
                color = when {
                    // Disabled wins over error, so a disabled field with an error still gets the
                    // inactive border. Otherwise isFocused blends the colours: 0 gives inactive, 1
                    // gives active, and 0.5 lands halfway.
                    !isEnabled -> inactive
                    isError -> error
                    else -> lerp(
                        inactive,
                        active,
                        isFocused
                    )
                }
            )
    )
}

@Composable
fun Label(
    isEnabled: Boolean,
    isError: Boolean,
    label: String,
    isLabelFloating: Float,
    isFocused: Float
) {
    // isLabelFloating is a fraction: 0 gives h4Lighter, 1 gives body2Default, and values in
    // between interpolate the style.
    val labelStyle: TextStyle =
        lerp(
            start = AppTheme.typography.h4Lighter,
            stop = AppTheme.typography.body2Default,
            fraction = isLabelFloating
        )
    val inactive = AppTheme.color.textDisabled
    val error = AppTheme.color.textNegative
    val active = AppTheme.color.textActive
    val normal = AppTheme.color.textDefault
    CocoText(
        modifier = Modifier
            .layoutId("Label")
            .testTag("label"),
        text = label,
        enabled = isEnabled,
        color = when {
            // Same priority as the indicator: disabled first, then error, then a focus blend from
            // normal to active.
            !isEnabled -> inactive
            isError -> error
            else -> lerp(normal, active, isFocused)
        },
        style = labelStyle
    )
}

/**
 * With no else branch, a new Type will not compile until it gets a height here.
 */
fun minHeight(type: Type): Dp = when (type) {
    Type.HELPER, Type.HELPER_ERROR, Type.DEFAULT_ERROR_MESSAGE -> 98.dp
    Type.VALUE_ERROR -> 122.dp
    Type.DEFAULT, Type.DEFAULT_ERROR -> 74.dp
    Type.VALUE -> 102.dp
}

// Height of a placeable that may be absent; 0 when it is null.
val Placeable?.sureHeight: Int
    get() = this?.height ?: 0

@VisibleForTesting
@Preview(name = "Default", showBackground = true)
@Composable
internal fun PreviewTextInputDefault() {
    AppTheme {
        CocoTextInputPreview()
    }
}

@VisibleForTesting
@Preview(name = "Helper", showBackground = true)
@Composable
internal fun PreviewTextInputHelper() {
    AppTheme {
        CocoTextInputHelperPreview()
    }
}

@VisibleForTesting
@Preview(name = "Value", showBackground = true)
@Composable
internal fun PreviewTextInputValue() {
    AppTheme {
        CocoTextInputValuePreview()
    }
}
