/*
 * Renders a fixed string as row content in the theme's primary color and bodyLarge style, so it
 * can fill any composable slot that takes a RowScope.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class ComposableTextContent(@JvmField val text: String) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = this.text,
            color = ThemeLocals.getLocalColors().primary,
            style = ThemeLocals.getLocalTypography().bodyLarge,
        )
    }
}
