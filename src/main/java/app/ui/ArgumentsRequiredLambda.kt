/*
 * Supplies a fragment's argument Bundle on demand. It returns the Bundle when one is set, and
 * otherwise throws an IllegalStateException whose message joins a decoded prefix, the fragment's
 * string form and a decoded suffix.
 */
package app.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

class ArgumentsRequiredLambda(@JvmField val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        // A non-null Bundle is returned as is, and nothing is decoded on that path.
        if (arguments != null) {
            return arguments
        }
        val prefixKey = SeedSource.current() xor 0x8f7afcaa.toInt()
        val prefixShift = SeedSource.current() xor 0x8f7ac54a.toInt()
        val prefix = TextDecoder.decode(
            "",
            (prefixKey xor SaltSource.current()).toShort(),
            (prefixShift xor SaltSource.current()).toShort()
        )
        val builder = StringBuilder(prefix).append(fragment)
        // The suffix is decoded in place: every code point is shifted by twice the key plus its index.
        val key = (MaskSource.current() xor 0x443f).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forChar(codePoint)
            codes[index] = codec.fromCode(key + key + index + codec.toCode(codePoint))
            index++
        }
        // Only the first index entries of codes are filled, so the String is built from exactly
        // that many code points.
        throw IllegalStateException(builder.append(String(codes, 0, index)).toString())
    }
}
