/*
 * ButtonTag53() returns AppTheme.color.backgroundButtonSecondaryPressed directly when invoked
 * inside a composable, with no transformation applied.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object ButtonTag53 {

    @Composable
    operator fun invoke(): Color {
        return AppTheme.color.backgroundButtonSecondaryPressed
    }
}
