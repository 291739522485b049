/*
 * Supplies a fragment's arguments Bundle as a zero-argument function and throws
 * IllegalStateException when the fragment has none.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider7(private val fragment: Fragment) : () -> Any? {

    override fun invoke(): Bundle {
        // The error message is built only on this failure path.
        return fragment.arguments ?: error(missingArgumentsMessage())
    }

    private fun missingArgumentsMessage(): String {
        val prefixKey = KeySeed.value() xor (0x1b1e1f45 xor 0x3e884918)
        val prefix = MessageDecoder.decode(
            "",
            (KeySeed.value() xor (0x6c21ed3c xor 0x93de73db.toInt())).toShort(),
            (KeySeed.value() xor prefixKey).toShort()
        )
        val suffixMask = 0x26c40864 xor 0x13c4c0f1
        val suffixKey = 0x17e192a2 xor 0x4225b357 xor 0x55c44d5f
        val suffix = SuffixDecoder.decode(
            "",
            (MessageSeed.value() xor (suffixMask xor 0x3500e57d)).toShort(),
            (MessageSeed.value() xor suffixKey).toShort()
        )
        // The message puts the fragment's string form between a prefix and a suffix, each decoded
        // from seeded keys.
        return prefix + fragment + suffix
    }
}
