/*
 * Turns a string into composable content rendered with the body text style.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun TextContent(text: String): @Composable () -> Unit = {
    Text(
        text,
        style = AppTheme.typography.body,
    )
}
