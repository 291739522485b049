/*
 * Extends a modifier with a background in the theme's color, rounded by DimenTokens.dimen06, then
 * sets its size to DimenTokens.dimen16. Being composable, it must run inside composition, where
 * the theme locals are read.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ShapedBackgroundModifier {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val colors = ThemeLocals.getLocalColors()
        val roundedCornerShape = modifier
            .background(colors.value, RoundedCornerShape(DimenTokens.dimen06))
            .size(DimenTokens.dimen16)
        return roundedCornerShape
    }
}
