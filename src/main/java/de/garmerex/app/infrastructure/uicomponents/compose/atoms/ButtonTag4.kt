/*
 * Calling ButtonTag4() inside a composable returns AppTheme.color.backgroundButtonPrimaryPressed
 * as is, with no fallback or change.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object ButtonTag4 {

    @Composable
    operator fun invoke(): Color {
        return AppTheme.color.backgroundButtonPrimaryPressed
    }
}
