/*
 * Builds a button label by shifting each code point of a string through CharCodec: content()
 * subtracts an index-dependent mask, while invoke() adds a base plus the index. Both take 16-bit
 * seeds from the key objects and a click action kept across recompositions by remember.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object AliasContentLambda {
    @Composable
    fun content() {
        val onClick: () -> Unit = remember { NoOpUnitAction5() }
        val maskSeed = DispatchKey.value() xor 0x259674d4
        val stepSeed = 0xffff8c84.toInt()
        val base = (maskSeed xor SaltKey.value()).toShort()
        val step = (SaltKey.value() xor stepSeed).toShort()
        // Sized in chars, but a surrogate pair yields one code point, so index can end below the
        // size and only codes[0, index) is read.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // xor binds looser than *, so with index 2, step 3 and base 1 the value drops by 6 xor
            // 1 = 7.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (index * step xor base.toInt()))
            index++
        }
        PainterButton(String(codes, 0, index), onClick = onClick)
    }

    @Composable
    operator fun invoke() {
        val onClick: () -> Unit = remember { NoOpUnitAction5() }
        val baseSeed = OffsetKey.value() xor 0x78b73e78
        val base = (MaskKey.value() xor baseSeed).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            codes[index] = codec.fromValue(base + index + value)
            index++
        }
        PainterButton(String(codes, 0, index), onClick = onClick)
    }
}
