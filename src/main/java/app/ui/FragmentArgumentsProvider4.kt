/*
 * Supplies a fragment's arguments bundle as a zero-argument function, and throws instead of
 * returning null when the fragment has no arguments.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider4(val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) {
            return arguments
        }
        // The key mixes a SeedMixer value with constants and is cut to 16 bits, so the decoded
        // message prefix depends on that seed at call time.
        val key = (SeedMixer.getCachedInt() xor ((0x4f5b67ef xor 0x1ccd864c) xor 0x539694d6)).toShort()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = Codec.forIndex(ch)
            // Each output code point is shifted by the key, plus its position, plus the codec's
            // width for that character.
            codePoints[index] = codec.offset(key + index + codec.width(ch))
            index++
        }
        val prefix = String(codePoints, 0, index)
        val builder = StringBuilder(prefix).append(fragment)
        val suffixSeed = SeedGenerator.getSeedInt() xor 0xfaf7fa5b.toInt()
        val message = builder.append(PairKeyDecoder.decode("", (SeedState.getStateKey() xor (0x72b40b90 xor 0x72b43386)).toShort(), (SeedState.getStateKey() xor suffixSeed).toShort())).toString()
        // The message joins the decoded prefix, the fragment's toString and a decoded suffix.
        throw IllegalStateException(message)
    }
}
