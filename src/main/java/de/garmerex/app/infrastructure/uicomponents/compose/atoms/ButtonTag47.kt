/*
 * ButtonTag47() returns the constant Color.Transparent and reads nothing from AppTheme.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ButtonTag47 {

    @Composable
    operator fun invoke(): Color {
        return Color.Transparent
    }
}
