/*
 * Supplies a fragment's argument Bundle as a zero-argument function. invoke forwards to call, and
 * the branch chosen there either returns the fragment's arguments when they are present or throws
 * IllegalStateException naming the fragment. Any other remainder yields null.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ArgumentsProvider3(@JvmField val fragment: Fragment) : Lambda<Bundle?>(0), Function0<Bundle?> {
    /**
     * The cast to Bundle? holds because each branch of call returns a Bundle or null, or throws.
     */
    override fun invoke() = call(128545) as Bundle?

    // Runs the member picked by the index, reduced by a runtime key
    fun call(i: Int, vararg os: Any?): Any? = when (i % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
        4015 -> {
            val s = fragment.arguments
            if (s != null) s
            else {
                // The message text is decoded at runtime
                val mask = MaskSeed.seedInt() xor 0x78b73df4
                val prefix = MessageDecoder.decode("", (SaltSeed.seedInt() xor mask).toShort())
                val builder = StringBuilder(prefix).append(fragment)
                val offsetMask = OffsetSeed.seedInt() xor 0xf2d6b1c
                val offset = (OffsetSeed.seedInt() xor offsetMask).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val codec = GlyphCodec.forCodePoint(cp)
                    // Each code point moves within its codec's index space by the offset plus its
                    // position, so equal characters at different positions map to different
                    // results.
                    codes[n] = codec.fromIndex(offset + n + codec.toIndex(cp))
                    n++
                }
                // The message is the decoded prefix, then the fragment's string form, then the
                // decoded suffix.
                throw IllegalStateException(builder.append(String(codes, 0, n)).toString())
            }
        }
        else -> null
    }
}
