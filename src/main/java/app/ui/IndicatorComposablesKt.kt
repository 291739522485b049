/*
 * Draws a step indicator: a row of round dots joined by thin bars, with a text line below that
 * shows the selected step against the total. LabelledRow builds the row by calling DrawDot for
 * each index and ColorBar between neighbouring dots. It then builds the text from a separator
 * string computed at run time. The column carries the label as its content description, and the
 * number text clears its own semantics.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

const val VERSION_CODE = 1

@Composable fun PreviewUI() = PreviewHost.AppTheme {
    SampleContent()
}

/**
 * Only the dot whose index equals selected minus one gets colorOn; e.g. selected 3 lights index 2,
 * while selected 0 lights no dot.
 */
@Composable
fun DrawDot(
    index: Int,
    selected: Int,
    colorOn: Color,
    colorOff: Color
) {
    // selected is 1-based, index is 0-based
    Box(
        Modifier
            .size(DimenTokens.dimen07)
            .background(
                color = (if (index == selected - 1) colorOn else colorOff),
                shape = CircleShape
            )
    )
}

/**
 * The label semantics and full width are applied before the caller's modifier is chained on with
 * then.
 */
@Composable
fun LabelledRow(
    modifier: Modifier = Modifier,
    count: Int,
    selected: Int,
    colorOn: Color = AppTheme.colors.onSurface,
    colorOff: Color = AppTheme.colors.outline,
    label: String
) = Column(
    Modifier
        .fillMaxWidth()
        .semantics { contentDescription = label }
        .then(modifier),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Row(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .height(DimenTokens.dimen10),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        (0..< count).forEach { index ->
            DrawDot(
                index = index,
                selected = selected,
                colorOn = colorOn,
                colorOff = colorOff
            )
            // Bars go only between dots, so count 4 draws dot, bar, dot, bar, dot, bar, dot; a
            // count of zero or less draws nothing.
            if (index < count - 1) {
                ColorBar(colorOff)
            }
        }
    }
    Spacer(
        modifier = Modifier.height(DimenTokens.dimen06)
    )
    // Decode the obfuscated text shown between the two numbers
    val key = (StringKey.value() xor 0xFFFFE08C.toInt()).toShort().toInt()
    val encoded = ""
    // The array is sized by char count, which is never less than the number of code points read,
    // so the writes stay in bounds.
    val decoded = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var length = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // Each code point goes through the codec picked for it and is shifted down by three times
        // key plus its position.
        decoded[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + length))
        length++
    }
    // Only the first length entries are filled, so the string is cut at length rather than the
    // array size.
    val separator = String(decoded, 0, length)
    // With selected 2 and count 5 this shows 2, then the separator, then 5.
    Text(
        text = "$selected$separator$count",
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .clearAndSetSemantics { },
        color = AppTheme.colors.onSurface,
        style = AppTheme.typography.body
    )
}

@Composable fun ColorBar(color: Color) = Box(
    Modifier
        .height(DimenTokens.dimen03)
        .width(DimenTokens.dimen22)
        .background(color)
)
