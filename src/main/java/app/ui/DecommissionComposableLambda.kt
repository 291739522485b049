/*
 * Draws an IconButton with the action icon, a remembered no-op click handler and a label computed
 * at runtime from a source string. Each code point of that string is lowered by twice a
 * key-derived shift plus its position.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class DecommissionComposableLambda {

    companion object {
        @JvmField
        val INSTANCE = DecommissionComposableLambda()
    }

    @Composable
    operator fun invoke() {
        val iconRes = ImageResources.actionIcon
        // remember keeps one handler instance across recompositions.
        val onClick: () -> Unit = remember { NoOpLambda3 }
        val labelMask = DispatchKey.value() xor 0xda69a972.toInt()
        val labelShift = (LabelKey.value() xor labelMask).toShort()
        // The array is sized to the source's UTF-16 length, and that length is never smaller than
        // the number of code points, so every code point has a slot.
        val labelCodes = IntArray("".length)
        val labelReader = CodePointReader("")
        var labelLength = 0
        while (labelReader.hasNext()) {
            val codePoint = labelReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            labelCodes[labelLength] =
                codec.fromValue(codec.toValue(codePoint) - (labelShift + labelShift + labelLength))
            labelLength++
        }
        IconButton(
            iconRes,
            String(labelCodes, 0, labelLength),
            onClick = onClick,
        )
    }
}
