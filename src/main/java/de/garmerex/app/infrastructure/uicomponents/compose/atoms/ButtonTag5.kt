/*
 * Calling ButtonTag5() inside a composable returns AppTheme.color.backgroundDisabled directly,
 * with no alpha or other adjustment.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object ButtonTag5 {

    @Composable
    operator fun invoke(): Color {
        return AppTheme.color.backgroundDisabled
    }
}
