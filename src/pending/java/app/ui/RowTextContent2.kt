package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
): Function3<RowScope, Composer, Int, Unit> {
    // A compiled composable lambda takes the composer and change flags as plain parameters
    private val content: @Composable RowScope.() -> Unit = { RenderContent() }

    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (RowScope, Composer, Int) -> Unit)(p1, p2, p3)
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
