/*
 * Supplies the theme's h4Lighter text style as a function object, so composable code calls Type3()
 * to read it.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object Type3 : @Composable () -> TextStyle {
    @Composable
    override fun invoke() = AppTheme.typography.h4Lighter
}
