package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The background style: the theme's background color with rounded corners.
 */
val BackgroundStyle: @Composable Modifier.() -> Modifier = {
    background(
        color = ThemeLocals.localColors.background,
        shape = RoundedCornerShape(DimenTokens.dimen06),
    )
}
