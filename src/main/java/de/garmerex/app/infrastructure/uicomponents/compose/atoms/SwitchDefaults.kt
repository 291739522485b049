package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.material.SwitchColors
import androidx.compose.runtime.Composable

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Checked and unchecked use the same thumb color, so only the track shows the state. When
 * disabled, all four colors match, so checked and unchecked look identical.
 */
object SwitchDefaults {
    /**
     * Switch colors taken from the app theme, in the order checked thumb, checked track,
     * unchecked thumb, unchecked track, then the same four for the disabled state.
     */
    @Composable
    public fun colors(): SwitchColors = DefaultSwitchColors(
        AppTheme.color.backgroundDragger,
        AppTheme.color.backgroundControlsActive,
        AppTheme.color.backgroundDragger,
        AppTheme.color.backgroundControlsInactive,
        AppTheme.color.backgroundDraggerDisabled,
        AppTheme.color.backgroundDisabled,
        AppTheme.color.backgroundDraggerDisabled,
        AppTheme.color.backgroundDisabled
    )
}
