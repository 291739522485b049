package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class TextComposable2(
    private val text: String,
    private val modifier: Modifier,
    private val color: Color,
    private val style: TextStyle,
    private val maxLines: Int,
    private val minLines: Int,
    private val overflow: Int
) {
    @Composable
    operator fun invoke() {
        TextLabel(text, modifier, color, style, maxLines)
    }
}
