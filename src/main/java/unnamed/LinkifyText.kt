/*
 * Renders a string with its links styled and tappable. LinkifyText gets link ranges, underlines
 * and colors each one, and attaches its URL as a string annotation. The annotated text then goes
 * to ClickableText. ClickableText keeps the latest layout from Text and turns each tap position
 * into a character offset. LinkifyText looks that offset up among the annotations to open the URL
 * and report the tapped text.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import app.ui.ThemeLocals

@Composable
fun ClickableText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    onClick: (offset: Int) -> Unit
) {
    // Holds the layout most recently reported by Text; while it is still null, taps are ignored.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    
    // Keyed on onClick, so the tap detector restarts whenever a different callback is passed in.
    val pressIndicator = Modifier.pointerInput(onClick) {
        detectTapGestures { pos ->
            layoutResult.value?.let { layoutResult ->
                onClick(layoutResult.getOffsetForPosition(pos))
            }
        }
    }
    
    Text(
        text = text,
        modifier = modifier.then(pressIndicator),
        color = color,
        onTextLayout = { layoutResult.value = it },
        style = style
    )
}

@Composable
fun LinkifyText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    onClickLink: ((content: String) -> Unit)? = null
) {
    val linkColor = ThemeLocals.colors.linkColor
    val uriHandler = LocalUriHandler.current
    val linkInfos = SpannableStr.getLinkInfos(text)
    val annotatedString = buildAnnotatedString {
        append(text)
        for (linkInfo in linkInfos) {
            addStyle(
                style = SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline),
                start = linkInfo.start,
                end = linkInfo.end
            )
            // The annotation carries the URL so that a tap offset can be mapped back to it;
            // lookups do not filter by this tag.
            addStringAnnotation(
                tag = "tag",
                annotation = linkInfo.url,
                start = linkInfo.start,
                end = linkInfo.end
            )
        }
    }
    
    // When the whole text acts as one link, clicks only report an empty content
    val linkEntire = false
    // Queries the annotations at the tapped offset and takes the first one found; a tap on
    // character 3 of a link spanning 0 to 5 resolves to that link.
    val onClick: (offset: Int) -> Unit = { offset ->
        val annotation = annotatedString.getStringAnnotations(
            start = offset,
            end = offset
        ).firstOrNull()
        if (linkEntire) {
            onClickLink?.invoke("")
        } else if (annotation != null) {
            uriHandler.openUri(annotation.item)
            // Reports the visible linked text, which may differ from the URL stored in the
            // annotation.
            onClickLink?.invoke(annotatedString.subSequence(annotation.start, annotation.end).toString())
        } else {
            // Taps outside every link still notify the caller, passing an empty string.
            onClickLink?.invoke("")
        }
    }
    
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        color = color,
        style = style,
        onClick = onClick
    )
}
