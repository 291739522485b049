package de.garmerex.app.infrastructure.uicomponents.compose.theming

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.AppColors
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.AppDimensions
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.AppSizes
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.AppTypography
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.LocalAppColors
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.LocalAppDimension
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.LocalAppSizes
import de.garmerex.app.infrastructure.uicomponents.compose.theming.definitions.LocalAppTypography

/**
 * An object that grouped all definitions of a theme.
 */
object AppTheme {
    /**
     * Returns definitions of theme colors.
     */
    val color: AppColors
        /**
         * Every getter here reads a composition local. It can only be called from composable code
         * and returns the value from the nearest provider. Readers recompose when that provided
         * value changes.
         */
        @Composable
        get() = LocalAppColors.current

    /**
     * Returns definitions of theme typography.
     */
    val typography: AppTypography
        @Composable
        get() = LocalAppTypography.current

    /**
     * Returns definitions of theme dimensions.
     */
    val dimension: AppDimensions
        @Composable
        get() = LocalAppDimension.current

    /**
     * Returns definitions of theme sizes.
     */
    val sizes: AppSizes
        /**
         * Separate from dimension, which is backed by LocalAppDimension.
         */
        @Composable
        get() = LocalAppSizes.current
}
