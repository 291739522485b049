/*
 * Renders full-width, horizontally padded text in the theme's text color and style unless hidden;
 * the preview shows ComposableHolder4.content inside the themed preview host.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun DecommissioningText(
    modifier: Modifier = Modifier,
    hidden: Boolean,
    text: String
) {
    // Hidden emits nothing, so no space is reserved.
    if (!hidden) Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = DimenTokens.dimen08),
        color = AppTheme.localColors.text,
        style = AppTheme.localTypography.textStyle
    )
}

@Preview
@Composable
fun DecommissioningTextPreview() {
    PreviewHost.AppTheme(content = ComposableHolder4.content)
}
