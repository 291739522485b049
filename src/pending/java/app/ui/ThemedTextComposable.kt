package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ThemedTextComposable : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, p1: Int) {
        val typography = ThemeLocals.localTypography
        val style = typography.bodyStyle
        val colors = ThemeLocals.localColors
        val color = colors.textColor
        SemanticText(
            text = "",
            textStyle = style,
            color = color
        )
    }

}
