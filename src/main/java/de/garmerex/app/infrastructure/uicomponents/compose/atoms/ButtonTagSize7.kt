/*
 * Returns the theme's large sizing as a button tag size, read during composition by calling
 * ButtonTagSize7().
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object ButtonTagSize7 {
    @Composable
    operator fun invoke(): Dp = AppTheme.sizes.sizingL
}
