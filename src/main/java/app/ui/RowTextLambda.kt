/*
 * Renders one Text in a Row using the theme typography, and ends overflowing text with an
 * ellipsis.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

class RowTextLambda(@JvmField val text: String, @JvmField val flag: Boolean) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        val textStyle = ThemeLocals.getLocalTypography().textStyle
        val maxLines = TextOverflow.Ellipsis
        val primaryColor = ThemeLocals.getLocalColors().primary
        // If flag is true this is null, so the next line falls back to onSurface; if flag is false
        // the text keeps primary.
        val contentColor = if (flag) null else primaryColor
        val color = (contentColor ?: ThemeLocals.getLocalColors().onSurface)
        Text(
            text = text,
            color = color,
            overflow = maxLines,
            style = textStyle
        )
    }
}
