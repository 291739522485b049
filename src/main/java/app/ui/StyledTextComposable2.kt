/*
 * Renders a fixed text string using the theme's body typography and text color.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun StyledTextComposable2() {
    SemanticText(
        text = ">>>>>>>>>",
        style = ThemeLocals.getLocalTypography().bodyText,
        color = ThemeLocals.getLocalColors().textColor
    )
}
