/*
 * Calling ButtonTag52() from a composable returns AppTheme.color.backgroundSurfaces unchanged, the
 * same value ButtonTag54 supplies.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object ButtonTag52 {

    @Composable
    operator fun invoke(): Color {
        return AppTheme.color.backgroundSurfaces
    }
}
