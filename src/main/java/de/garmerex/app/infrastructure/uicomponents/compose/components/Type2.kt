/*
 * Supplies the theme's body1Bolder text style as a function object, so composable code calls
 * Type2() to read it.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object Type2 : @Composable () -> TextStyle {
    @Composable
    override fun invoke() = AppTheme.typography.body1Bolder
}
