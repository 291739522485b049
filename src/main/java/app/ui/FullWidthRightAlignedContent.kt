/*
 * Holds a composable lambda that shows a TextButton given two full-width modifiers, an empty
 * string, right text alignment and NoOpCallback as its click handler.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

internal val FullWidthRightAlignedContent: @Composable () -> Unit = {
    TextButton(
        Modifier.fillMaxWidth(),
        Modifier.fillMaxWidth(), "", TextAlign.Right,
        // parameters 4 to 8 use their defaults
        onClick = NoOpCallback
    )
}
