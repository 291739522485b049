/*
 * Returns a fragment's arguments bundle when it is invoked and throws IllegalStateException when
 * the fragment has no arguments.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArguments(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) {
            // The fragment's own bundle is returned as is.
            return arguments
        }
        // The message parts are kept encoded and decoded at runtime
        val offsetKey = OffsetKey.value()
        val prefix = StringDecoder.decode("", (OffsetKey.value() xor (offsetKey xor 0x411624c3)).toShort())
        val firstSuffixKey = (SeedKey.value() xor -12950).toShort()
        val secondSuffixKey = (-13068 xor SeedKey.value()).toShort()
        val suffix = DualKeyStringDecoder.decode("", firstSuffixKey, secondSuffixKey)
        // The message is the decoded prefix, then the fragment's string form, then the decoded
        // suffix.
        throw IllegalStateException(prefix + fragment + suffix)
    }
}
