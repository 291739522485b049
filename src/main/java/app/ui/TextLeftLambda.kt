/*
 * Stores a composable lambda that draws one TextButton with empty text and an onClick that does
 * nothing.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * The lambda is created once with this object, and it can only be called from within another
 * composable.
 */
internal object TextLeftLambda {
    // Full-width, left-aligned text entry
    val content: @Composable () -> Unit = {
        TextButton(
            modifier = Modifier.fillMaxWidth(),
            text = "",
            textAlign = TextAlign.Left,
            onClick = {},
        )
    }
}
