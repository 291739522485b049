/*
 * Draws a SemanticText styled with the theme's body typography and text color.
 */
package app.ui

import androidx.compose.runtime.Composable

val ThemedTextComposable: @Composable () -> Unit = {
    val typography = ThemeLocals.localTypography
    val style = typography.bodyStyle
    val colors = ThemeLocals.localColors
    val color = colors.textColor
    SemanticText(
        text = "",
        style = style,
        color = color
    )
}
