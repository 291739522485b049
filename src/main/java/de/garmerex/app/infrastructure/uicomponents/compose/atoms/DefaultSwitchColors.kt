/*
 * Implements Material's SwitchColors from eight fixed colours, choosing first by enabled and then
 * by checked, in the same way for the thumb and the track. Each lookup is wrapped in
 * rememberUpdatedState, so the switch holds one State object across recompositions while its value
 * follows the current flags.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.material.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/** The thumb and track colours of a switch, enabled then disabled, as SwitchDefaults.colors() passes them. */
@Immutable
class DefaultSwitchColors(
    private val checkedThumbColor: Color,
    private val checkedTrackColor: Color,
    private val uncheckedThumbColor: Color,
    private val uncheckedTrackColor: Color,
    private val disabledCheckedThumbColor: Color,
    private val disabledCheckedTrackColor: Color,
    private val disabledUncheckedThumbColor: Color,
    private val disabledUncheckedTrackColor: Color,
) : SwitchColors {
    @Composable
    override fun thumbColor(enabled: Boolean, checked: Boolean): State<Color> = rememberUpdatedState(
        if (enabled) {
            if (checked) checkedThumbColor else uncheckedThumbColor
        } else {
            // Example: a disabled, checked switch gets disabledCheckedThumbColor here and
            // disabledCheckedTrackColor from trackColor.
            if (checked) disabledCheckedThumbColor else disabledUncheckedThumbColor
        }
    )

    @Composable
    override fun trackColor(enabled: Boolean, checked: Boolean): State<Color> = rememberUpdatedState(
        if (enabled) {
            if (checked) checkedTrackColor else uncheckedTrackColor
        } else {
            if (checked) disabledCheckedTrackColor else disabledUncheckedTrackColor
        }
    )
}
