/*
 * Draws design-system text through Material's Text. The String overload wraps its text in an
 * AnnotatedString and hands every argument to the AnnotatedString overload, which does all the
 * work. That overload picks the colour and keeps the latest text layout in remembered state. When
 * a tag handler is given, it maps a tap position through that layout to a character offset and
 * then to a string annotation, so taps can only be resolved once onTextLayout has run.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * The text atom of the design system: a theme text style, with the disabled text color when not
 * [enabled].
 */
@Composable
fun CocoText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.typography.body1Default,
    color: Color = Color.Unspecified,
    enabled: Boolean = true,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    softWrap: Boolean = true,
) {
    CocoText(AnnotatedString(text), modifier, style, color, enabled, textAlign, overflow, maxLines, minLines, softWrap)
}

/**
 * The text atom for styled text. [selectable] lets the user select and copy it; [onClickWithTag]
 * receives the item of the string annotation under a tap (e.g. the url of a link).
 */
@Composable
fun CocoText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.typography.body1Default,
    color: Color = Color.Unspecified,
    enabled: Boolean = true,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    softWrap: Boolean = true,
    selectable: Boolean = false,
    onClickWithTag: ((String) -> Unit)? = null,
) {
    // A disabled text always takes textDisabled and ignores color; an enabled text with an
    // unspecified color (the default) falls back to the style's own color.
    val textColor = if (enabled) color.takeOrElse { style.color } else AppTheme.color.textDisabled
    var layout by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Keyed on the text and the handler, so the tap detector restarts with fresh values when
    // either changes; with no handler the modifier chain gets nothing added.
    val clickModifier = if (onClickWithTag == null) Modifier else Modifier.pointerInput(text, onClickWithTag) {
        detectTapGestures { position ->
            val offset = layout?.getOffsetForPosition(position) ?: return@detectTapGestures
            // The zero-length range at the offset returns the string annotations covering that
            // character; only the first is passed on, and a tap on unannotated text does nothing.
            text.getStringAnnotations(offset, offset).firstOrNull()?.let { onClickWithTag(it.item) }
        }
    }
    val content = @Composable {
        Text(
            text = text,
            modifier = modifier.then(clickModifier),
            color = textColor,
            textAlign = textAlign,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            onTextLayout = { layout = it },
            style = style,
        )
    }
    if (selectable) SelectionContainer { content() } else content()
}
