/*
 * Shows the given text in the theme's primary color and body style, and can only be called inside
 * a row scope.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class InfoText(private val text: String) {

    @Composable
    fun RowScope.Content() {
        Text(
            text = text,
            color = ThemeLocals.colors.primary,
            style = ThemeLocals.typography.body
        )
    }
}
