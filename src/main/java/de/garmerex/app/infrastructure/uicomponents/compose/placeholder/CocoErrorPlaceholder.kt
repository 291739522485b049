/*
 * Fills all available space with the theme's surface background and places caller-supplied error
 * content in the top-start corner of a Box. The preview function draws it inside AppTheme with a
 * default error view, for both the light and the dark theme previews.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoErrorPlaceholder(
    errorContent: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.color.backgroundSurfaces),
        contentAlignment = Alignment.TopStart,
    ) {
        errorContent()
    }
}

@PreviewThemeLight
@PreviewThemeDark
@Composable
fun PreviewErrorPlaceholder() {
    AppTheme {
        CocoErrorPlaceholder(
            errorContent = {
                DefaultErrorView(
                    errorText = LocalStrings.current[Key.commonErrorMessage],
                )
            },
        )
    }
}
