/*
 * Captures every argument of one ClickableText call so that the composable can be drawn later with
 * the same values. invoke forwards the captured text, style and behaviour values, in declaration
 * order, as positional arguments to ClickableText. Nothing is computed or changed between
 * construction and the call.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Modifier, text and all style values are held exactly as given, and the nullable style fields are
 * passed through as null when absent.
 */
class StyledTextLambda(
    @JvmField val modifier: Modifier,
    @JvmField val text: AnnotatedString,
    val color: Color,
    val fontSize: TextUnit,
    val letterSpacing: TextUnit,
    val fontStyle: FontStyle?,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val fontFamily: FontFamily?,
    val textAlign: TextAlign?,
    @JvmField val textDecoration: TextDecoration?,
    val lineHeight: TextUnit,
    val overflow: TextOverflow,
    @JvmField val onTextLayout: Function1<TextLayoutResult, Unit>,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
    @JvmField val textStyle: TextStyle,
    @JvmField val onValueChange: Function1<String, Unit>,
    @JvmField val changedFlags: Int,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int
) {
    /**
     * The arguments are positional, so their order must match ClickableText's parameters exactly.
     * Several neighbours share a type, such as the three TextUnit values and the maxLines and
     * minLines pair, so a swap would still compile but would change the layout.
     */
    @Composable
    operator fun invoke() {
        ClickableText(
            this.modifier,
            this.text,
            this.color,
            this.fontSize,
            this.letterSpacing,
            this.fontStyle,
            this.fontWeight,
            this.fontFamily,
            this.textAlign,
            this.textDecoration,
            this.lineHeight,
            this.overflow,
            this.onTextLayout,
            this.softWrap,
            this.maxLines,
            this.minLines,
            this.textStyle,
            this.onValueChange,
        )
    }
}
