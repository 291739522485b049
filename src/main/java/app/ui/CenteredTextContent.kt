/*
 * Draws a full-width TextButton with empty centered text; operator invoke lets callers write
 * CenteredTextContent() like a composable function.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

object CenteredTextContent {
    @Composable
    operator fun invoke() {
        // remember keeps one onClick reference across recompositions.
        TextButton(
            modifier = Modifier.fillMaxWidth(),
            text = "",
            textAlign = TextAlign.Center,
            onClick = remember { NoOpUnitAction }
        )
    }
}
