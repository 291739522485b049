/*
 * Invoking ButtonTag54() yields the theme's backgroundSurfaces color as is, identical to the
 * result of ButtonTag52.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object ButtonTag54 {

    @Composable
    operator fun invoke(): Color {
        return AppTheme.color.backgroundSurfaces
    }
}
