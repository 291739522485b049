/*
 * Wraps the Material3 text button so callers pass a string and text styling instead of slot
 * content, and adds four parameterless composables that each hand one stored content lambda to
 * PreviewHost.AppTheme. The text row gets its own modifier, underline decoration by default, and
 * the same enabled flag as the button.
 */
package app.ui

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

// Text button whose container and content colors all come from the app theme
@Composable
fun TextButton(
  modifier: Modifier = Modifier, textModifier: Modifier = Modifier, text: String, textAlign: TextAlign, shape: Shape = RectangleShape, style: TextStyle = AppTheme.typography.textButton, decoration: TextDecoration = TextDecoration.Underline, enabled: Boolean = true, contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding, onClick: () -> Unit) {
  // This call passes colors and content, which the wrapper does not take, so it resolves to the
  // Material3 TextButton rather than recursing.
  TextButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = shape,
    colors = buttonColors(ButtonStyle.TEXT),
    contentPadding = contentPadding,
    content = {
      RowTextContent2(text, textModifier, decoration, textAlign, style, enabled)
    }
  )
}

@Composable
fun TextButtonPreview() {
  // Each of the four composables differs only in which ComposableLambdas4 member it renders.
  PreviewHost.AppTheme(content = ComposableLambdas4.buttonContent)
}

@Composable
fun TextButtonDemo() {
  PreviewHost.AppTheme(content = ComposableLambdas4.footerContent)
}

@Composable
fun TextButtonSample() {
  PreviewHost.AppTheme(content = ComposableLambdas4.bodyContent)
}

@Composable
fun TextButtonShowcase() {
  PreviewHost.AppTheme(content = ComposableLambdas4.titleContent)
}
