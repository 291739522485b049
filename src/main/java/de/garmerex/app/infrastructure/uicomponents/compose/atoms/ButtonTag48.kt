/*
 * Calling ButtonTag48() from a composable always produces Color.Transparent, regardless of theme.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ButtonTag48 {

    @Composable
    operator fun invoke(): Color {
        return Color.Transparent
    }
}
