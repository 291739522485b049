/*
 * Renders a NamedTargetScreen inside AppTheme, with a label and a notice banner whose texts are
 * decoded during composition from key values and xor constants. Nothing is remembered, so each
 * recomposition repeats all decoding.
 */
package app.ui

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.KeyBase
import app.ui.KeyFlags
import app.ui.KeyMask
import app.ui.KeyOffset
import app.ui.KeySeed
import app.ui.KeyShift
import app.ui.NamedTarget
import app.ui.NamedTargetScreen
import app.ui.NoticeBanner
import app.ui.StringDecoder
import app.ui.TextDecoder

@Composable
fun AppThemeContent() {
    val flags = KeyFlags.value() xor -84411090
    val base = KeyBase.value() xor 0x8748c322.toInt()
    val titleKey = (KeyShift.value() xor base).toShort()
    // The title is decoded code point by code point, shifted by the key and its position.
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val value = codec.toValue(codePoint)
        // Example: with titleKey 5, a value of 10 at index 2 reaches fromValue as 17.
        codePoints[index] = codec.fromValue(titleKey + index + value)
        index++
    }
    // Only the first index entries are filled, so the string is cut there rather than at the array
    // length.
    val title = String(codePoints, 0, index)
    val subtitleFirst = 0x3eb3f98d xor 0x287df96c xor 0x16ce186e
    val subtitleSecond = 0x53da3e77 xor 0x30dd93bd xor 0x63079131
    val offsetFirst = KeyOffset.value()
    val offsetSecond = KeyOffset.value()
    val subtitle = StringDecoder.decode(
        "",
        (subtitleFirst xor offsetFirst).toShort(),
        (subtitleSecond xor offsetSecond).toShort()
    )
    val mask = KeyMask.value() xor (0x7d3cd3d4 xor 0xc038cb19.toInt())
    val labelFirst = (KeySeed.value() xor (0x75474727 xor 0x4f55e7b7 xor 0xc5ed7653.toInt())).toShort()
    val seed = KeySeed.value()
    val label = TextDecoder.decode("", labelFirst, (seed xor mask).toShort())
    // The decoded label names the target, and the decoded title and subtitle go to the banner with
    // the flags value.
    val target = NamedTarget(
        label,
        NoticeBanner(title, subtitle, false, false, flags, null)
    )
    AppTheme {
        NamedTargetScreen(target)
    }
}
