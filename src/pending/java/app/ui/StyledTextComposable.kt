/*
 * Stores five label settings at construction in read-only fields, so every call passes the same
 * values without the caller supplying them again.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Re-invokes [TextLabel] with the captured arguments.
 */
class StyledTextComposable(
    private val text: String,
    private val modifier: Modifier,
    private val duration: Long,
    private val textStyle: TextStyle,
    private val maxLines: Int,
) {
    @Composable
    operator fun invoke() {
        TextLabel(
            text = text,
            modifier = modifier,
            duration = duration,
            textStyle = textStyle,
            maxLines = maxLines,
        )
    }
}
