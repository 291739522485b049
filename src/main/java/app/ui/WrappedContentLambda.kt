/*
 * Composable lambda that shows a content-sized PainterButton, titled with a decoded string, whose
 * click does nothing.
 */
package app.ui

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val WrappedContentLambda: @Composable () -> Unit = {
    // Obfuscated literal, decoded at runtime with keys from the seed classes
    val title = StringDecoder.decode(
        "",
        (KeySeed.value() xor (MaskSeed.value() xor 0xDCB1976D.toInt())).toShort(),
        (KeySeed.value() xor 0xFFFFFA8C.toInt()).toShort()
    )
    PainterButton(
        text = title,
        modifier = Modifier.wrapContentSize(),
        painter = ButtonIcons.icon,
        onClick = {}
    )
}
