/*
 * ButtonTag41() always returns Color.Transparent, a constant that ignores the active theme
 * entirely.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ButtonTag41 {

    @Composable
    operator fun invoke(): Color {
        return Color.Transparent
    }
}
