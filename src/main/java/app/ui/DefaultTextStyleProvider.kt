/*
 * Supplies an AppTypography3 whose sixteen constructor slots all receive TextStyle.Default. As a
 * function object, it can be passed wherever a zero-argument typography factory is expected.
 */
package app.ui

import androidx.compose.ui.text.TextStyle

object DefaultTextStyleProvider : () -> AppTypography3 {
    /**
     * Builds a new instance on each call instead of caching one.
     */
    override fun invoke(): AppTypography3 {
        // Every typography slot falls back to the default text style.
        return AppTypography3(
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
            TextStyle.Default,
        )
    }
}
