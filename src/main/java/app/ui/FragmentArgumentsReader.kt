/*
 * Supplies a fragment's arguments Bundle as a zero-argument function and throws
 * IllegalStateException when the fragment has none. The error text is built from three parts: a
 * decoded prefix, the fragment's string form, and a suffix rebuilt one code point at a time.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentArgumentsReader(
    @JvmField val fragment: Fragment
) : Lambda<Bundle>(0),
    Function0<Bundle> {
    private fun getArgumentsOrThrow(dispatchId: Int, vararg args: Any?): Any? {
        return when (dispatchId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            // Only a null arguments Bundle reaches the error branch; a Bundle that is present is
            // returned unchanged.
            4015 -> fragment.arguments ?: run {
                // The error message is assembled from two encoded text parts around the fragment
                val maskKey = MaskSeed.value() xor 0x8f7acc95.toInt()
                val firstKey = (KeySeed.value() xor (0x6224731d xor 0x10e49925 xor 0x72c08e21)).toShort()
                val secondKey = (maskKey xor KeySeed.value()).toShort()
                val builder = StringBuilder(TextDecoder.decode("", firstKey, secondKey)).append(fragment)
                val shift = (ShiftSeed.value() xor (0x4ebdffa9 xor 0x359daf16 xor 0x7b207dd6)).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = GlyphMapper.of(codePoint)
                    val base = mapper.toIndex(codePoint)
                    // Each output code point is the input's glyph index plus twice the shift plus
                    // its position, mapped back through the same GlyphMapper.
                    codes[index] = mapper.fromIndex(shift + shift + index + base)
                    index++
                }
                // Only the first index entries of codes are used, which matches the number of code
                // points the reader produced.
                throw IllegalStateException(builder.append(String(codes, 0, index)).toString())
            }
            else -> null
        }
    }

    override fun invoke(): Bundle = getArgumentsOrThrow(194961) as Bundle
    fun dispatch(dispatchId: Int, vararg args: Any?): Any? =
        getArgumentsOrThrow(dispatchId, *args)
}
