/*
 * Returns row-scoped composable content that shows centered text in the button style; the text is
 * not composed until the returned lambda runs inside a RowScope.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

fun RowTextContent(text: String): @Composable RowScope.() -> Unit = {
    Text(
        text,
        style = AppTheme.typography.button,
        textAlign = TextAlign.Center

    )
}
