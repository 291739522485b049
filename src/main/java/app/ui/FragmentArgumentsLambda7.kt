/*
 * Supplies a fragment's arguments on demand: it returns the Bundle when one is set, and otherwise
 * throws IllegalStateException with a message made of a decoded prefix, the fragment's string form
 * and a suffix decoded one code point at a time.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentArgumentsLambda7(private val fragment: Fragment) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) {
            return arguments
        }
        val prefix = StringDecoder.decode(
            "",
            (StringSeed.value() xor (0x4d2d4310 xor 0x0d0b699a xor 0x40267ce3)).toShort(),
            (StringSeed.value() xor (0x26b4296a xor 0x26b4479c)).toShort()
        )
        val builder = StringBuilder(prefix).append(fragment)
        // In Kotlin, Short plus Short widens to Int, so the shift below is computed as an Int.
        val offset = (DispatchSeed.value() xor (0x05ac071e xor 0x082a0691 xor 0xf279df1a.toInt())).toShort()
        val source = ""
        // This is sized by UTF-16 length, which is never less than the code point count, so index
        // stays in bounds.
        val decoded = IntArray(source.length)
        val reader = CodePointReader(source)
        var index = 0
        // Each code point is shifted by twice the offset plus its position.
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            decoded[index] = codec.fromValue(offset + offset + index + codec.toValue(codePoint))
            index++
        }
        throw IllegalStateException(builder.append(String(decoded, 0, index)).toString())
    }
}
