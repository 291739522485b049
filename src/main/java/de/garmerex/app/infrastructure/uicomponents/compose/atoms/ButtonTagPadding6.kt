/*
 * Builds button tag padding from the theme's spacing: extra-small vertically, large horizontally.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

object ButtonTagPadding6 {
    /**
     * Composable because it reads AppTheme.sizes, and the invoke operator lets callers write
     * ButtonTagPadding6().
     */
    @Composable
    operator fun invoke(): PaddingValues = PaddingValues(
        vertical = AppTheme.sizes.outerSpacingXS,
        horizontal = AppTheme.sizes.outerSpacingL,
    )
}
