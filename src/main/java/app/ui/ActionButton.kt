/*
 * Renders a Material 3 button with one text label. Its four colors come from AppTheme, and its
 * height and corner radius come from DimenTokens.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit
) {

    // Theme colors replace the text-button defaults, and the disabled pair is used while enabled
    // is false.
    val colors = ButtonDefaults.textButtonColors(
        containerColor = AppTheme.colors.buttonContainer,
        contentColor = AppTheme.colors.buttonContent,
        disabledContainerColor = AppTheme.colors.buttonDisabledContainer,
        disabledContentColor = AppTheme.colors.buttonDisabledContent
    )
    val shape = RoundedCornerShape(DimenTokens.dimen12)

    // Width wrapping and the fixed height come first, so the caller's modifier is added after them
    // and can still constrain or decorate the button.
    Button(
        onClick = { onClick() },
        modifier = Modifier
            .wrapContentWidth()
            .height(DimenTokens.dimen10)
            .then(modifier),
        enabled = enabled,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding
    ) { RowTextContent(text = text) }
}
