/*
 * Captures a labeled text field's text, style, state and callbacks so that composable code can
 * draw the field later just by invoking the object.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class TextFieldLambda(
    private val text: String,
    private val textStyle: TextStyle,
    private val hint: String,
    private val enabled: Boolean,
    private val label: String,
    private val onClick: () -> Unit,
    private val onValueChange: (String) -> Unit,
    private val flags: Int
) {
    @Composable
    operator fun invoke() {
        // Passes the stored values through unchanged, in constructor order, each time this
        // recomposes.
        LabeledFieldContent(text, textStyle, hint, enabled, label, onClick, onValueChange)
    }
}
