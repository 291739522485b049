/*
 * Invoking ButtonTag42() gives Color.Transparent every time, since no theme value is read here.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ButtonTag42 {

    @Composable
    operator fun invoke(): Color {
        return Color.Transparent
    }
}
