/*
 * Calling ButtonTag40() from a composable always yields Color.Transparent, which never depends on
 * AppTheme.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ButtonTag40 {

    @Composable
    operator fun invoke(): Color {
        return Color.Transparent
    }
}
