/*
 * Returns a fragment's arguments Bundle on demand and fails fast when none were set. The error
 * message joins a decoded prefix, the fragment's string form and a decoded suffix.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class RequiredArgumentsLambda(fragment: Fragment) : () -> Bundle {
    private val fragment: Fragment

    init {
        this.fragment = fragment
    }

    override fun invoke(): Bundle {
        // A non-null bundle is returned as is; only null takes the error path.
        return fragment.arguments ?: run {
            val mask = MaskSeed.value() xor 0x8f7aaf36.toInt()
            val shift = (ShiftSeed.value() xor 0x1f2c).toShort()
            val stride = (ShiftSeed.value() xor mask).toShort()
            // Decodes the leading part of the error message
            val seedString = ""
            val chars = IntArray(seedString.length)
            val charCursor = CharCursor(seedString)
            var idx = 0
            while (charCursor.hasNextChar()) {
                val ordinal = charCursor.nextChar()
                val codec = Codec.forIndex(ordinal)
                // Each char's codec width is offset by stride minus a shift that grows by one per
                // position.
                chars[idx] = codec.offset(codec.width(ordinal) - (shift + idx) + stride)
                idx++
            }
            val value = buildString {
                append(String(chars, 0, idx))
                append(fragment)
                append(ShortKeyDecoder.decode("", (MaskSeed.value() xor 0xffffa439.toInt()).toShort()))
            }
            // Throws rather than returning an empty Bundle, so callers never proceed with missing
            // arguments.
            throw IllegalStateException(value)
        }
    }
}
