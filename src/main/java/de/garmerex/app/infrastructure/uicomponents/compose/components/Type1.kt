/*
 * Supplies the theme's body1Default text style as a function object, so composable code calls
 * Type1() to read it.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object Type1 : @Composable () -> TextStyle {
    @Composable
    override fun invoke() = AppTheme.typography.body1Default
}
