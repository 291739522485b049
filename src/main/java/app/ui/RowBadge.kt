/*
 * Draws a small empty circular badge inside a row, filled with the theme's badge color.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object RowBadge : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        val modifier = Modifier.background(
            ThemeLocals.localColors.badgeColor,
            androidx.compose.foundation.shape.CircleShape
        )
        val padding = DimenTokens.dimen06
        // Background comes before padding, so the circle covers the padded area around the empty
        // text, not only the text.
        val finalModifier = modifier.padding(padding)
        Text(
            text = "",
            modifier = finalModifier
        )
    }
}
