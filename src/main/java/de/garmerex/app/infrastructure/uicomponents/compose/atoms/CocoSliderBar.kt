/*
 * Wraps the Material Slider so that every caller gets the app's theme colors and a prefixed test
 * tag, while value, range, steps and callbacks pass straight through. The slider keeps no state of
 * its own: the caller holds the value and must pass each new value from onValueChange back in, or
 * the thumb does not move. A preview shows it at the midpoint of the default range.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme.color

/**
 * CoCoSliderBar
 */
@Composable
fun CocoSliderBar(
    modifier: Modifier = Modifier,
    testTag: String? = null,
    value: Float,
    onValueChange: (Float) -> Unit,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
) {
    // The disabled inactive track uses the disabled border color at DISABLED_INACTIVE_TRACK_ALPHA
    // (0.38). The disabled active track uses the same color at full opacity, so the two parts
    // still look different when the slider is disabled. The test tag is built by testTagWithPrefix
    // from testTag and the fixed name SliderElement.
    return Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.testTagWithPrefix(testTag, "SliderElement"),
        enabled = enabled,
        valueRange = valueRange,
        steps = steps,
        onValueChangeFinished = onValueChangeFinished,
        colors = SliderDefaults.colors(
            thumbColor = color.borderActive,
            disabledThumbColor = color.borderDisabled,
            activeTrackColor = color.backgroundControlsActive,
            inactiveTrackColor = color.backgroundControlsInactive,
            disabledActiveTrackColor = color.borderDisabled,
            disabledInactiveTrackColor = color.borderDisabled.copy(DISABLED_INACTIVE_TRACK_ALPHA),
        ),
    )
}

/**
 * Transparency of inactive track disabled state
 */
const val DISABLED_INACTIVE_TRACK_ALPHA = 0.38f

/**
 * Preview
 */
@Preview
@Composable
fun CocoSliderBarPreview() {
    AppTheme {
        // The empty onValueChange throws away every drag, so the preview stays fixed at 0.5 and
        // shows a half-filled track in the default 0..1 range.
        CocoSliderBar(
            value = 0.5f,
            onValueChange = { },
            enabled = true,
        )
    }
}
