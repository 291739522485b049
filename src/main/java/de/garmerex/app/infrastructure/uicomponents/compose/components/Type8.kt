/*
 * Supplies the theme's body1Default text style, the same one Type1 returns, when composable code
 * calls Type8().
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object Type8 : @Composable () -> TextStyle {
    @Composable
    override fun invoke() = AppTheme.typography.body1Default
}
