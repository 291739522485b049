/*
 * Captures every argument of a SemanticText call as fields and replays that call when invoked as a
 * composable. Construction freezes text, modifier, styling and layout options. invoke then
 * forwards them, ending with changedBits, in the same order the constructor lists them.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
 * The fields mirror SemanticText's parameters one for one. Adding, removing or reordering a field
 * means the call in invoke must change in step. changedBits carries Compose's change-tracking bits
 * unchanged.
 */
class SemanticTextScopeUpdate(
    @JvmField val text: String,
    @JvmField val modifier: Modifier,
    val color: Color,
    val fontSize: TextUnit,
    val fontStyle: FontStyle?,
    @JvmField val fontWeight: FontWeight?,
    @JvmField val fontFamily: FontFamily?,
    val letterSpacing: TextUnit,
    @JvmField val textDecoration: TextDecoration?,
    val textAlign: TextAlign?,
    val lineHeight: TextUnit,
    val overflow: TextOverflow,
    @JvmField val softWrap: Boolean,
    @JvmField val maxLines: Int,
    @JvmField val minLines: Int,
    @JvmField val onTextLayout: (TextLayoutResult) -> Unit,
    @JvmField val style: TextStyle,
    @JvmField val changedBits: Int,
    @JvmField val defaultBits: Int,
    @JvmField val flags: Int,
    @JvmField val extra: Int,
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so the call relies on this field order matching SemanticText's
        // parameter order. Swapping two fields of the same type, such as maxLines and minLines,
        // would still compile but render wrongly.
        SemanticText(
            text,
            modifier,
            color,
            fontSize,
            fontStyle,
            fontWeight,
            fontFamily,
            letterSpacing,
            textDecoration,
            textAlign,
            lineHeight,
            overflow,
            softWrap,
            maxLines,
            minLines,
            onTextLayout,
            style,
            changedBits,
        )
    }
}
