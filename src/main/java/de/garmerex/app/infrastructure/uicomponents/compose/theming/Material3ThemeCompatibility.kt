/*
 * Builds a Material 3 theme with colors mapped from AppTheme unless a scheme is given, and sets
 * the default content color for its content.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.theming

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Wraps [content] in a Material 3 theme whose colors are derived from [AppTheme],
 * unless an explicit [scheme] or [typography] is supplied.
 */
@Composable
fun AppThemeMaterial3Compatibility(
    content: @Composable () -> Unit,
    scheme: ColorScheme? = null,
    typography: Typography? = null
) {
    // Copies the surrounding scheme and changes only five roles; a supplied scheme is used
    // unchanged.
    val colorScheme = scheme ?: MaterialTheme.colorScheme.copy(
        primary = AppTheme.color.borderActive,
        onPrimary = AppTheme.color.backgroundSurfaces,
        onSurface = AppTheme.color.textDefault,
        onSurfaceVariant = AppTheme.color.iconDefault,
        outline = AppTheme.color.borderInactive
    )

    val resolvedTypography = typography ?: MaterialTheme.typography

    MaterialTheme(colorScheme = colorScheme, typography = resolvedTypography) {
        // Icons and other readers of LocalContentColor that set no color of their own get
        // AppTheme's icon color.
        CompositionLocalProvider(LocalContentColor provides AppTheme.color.iconDefault) {
            content()
        }
    }
}
