/*
 * ButtonTag49() yields Color.Transparent on every call, independent of any theme values.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ButtonTag49 {

    @Composable
    operator fun invoke(): Color {
        return Color.Transparent
    }
}
