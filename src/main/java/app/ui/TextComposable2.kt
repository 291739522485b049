/*
 * Holds text-rendering parameters and, when invoked inside composition, draws them through
 * TextLabel.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

class TextComposable2(
    private val text: String,
    private val modifier: Modifier,
    private val color: Color,
    private val style: TextStyle,
    private val maxLines: TextAlign,
    private val minLines: Int,
    private val overflow: Int
) {
    @Composable
    operator fun invoke() {
        // Passes modifier first, then text, color, style and the TextAlign held in maxLines.
        TextLabel(modifier, text, color, style, maxLines)
    }
}
