package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** Text in a style, aligned; [scale] is the style on large fonts. */
@Composable
fun DynamicText(label: String, style: TextStyle, scale: TextStyle, alignment: TextAlign, modifier: Modifier = Modifier) {
    Text(text = label, modifier = modifier, style = style, textAlign = alignment)
}
