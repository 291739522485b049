/*
 * Renders one Text inside a Row as a composable lambda, passing its stored text, modifier,
 * alignment, decoration and style; the row scope argument itself is not used.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

internal class RowTextContent2(
    val text: String,
    val modifier: Modifier,
    val textDecoration: TextDecoration,
    val _textAlign: TextAlign,
    val textStyle: TextStyle,
    val includeColor: Boolean
): @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        RenderContent()
    }

    @Composable
    fun RenderContent() {
        Text(
            text = text,
            modifier = modifier,
            color = ThemeLocals.current.primary.takeIf { includeColor } ?: ThemeLocals.current.onSurface,
            textAlign = _textAlign,
            textDecoration = textDecoration,
            style = textStyle
        )
    }
}
