/*
 * Composable holder that shows the order's note as an end-aligned text button in the theme's text
 * style and calls onToggle on click. A null note shows as empty text.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

class LabelTextLambda(
    val model: PaymentOrder,
    val onToggle: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        val style: TextStyle = AppTheme.typography.textStyle
        val text = model.note.orEmpty()
        val align = TextAlign.End
        val onClick = onToggle
        TextButton(text = text, textAlign = align, style = style, onClick = onClick)
    }
}
