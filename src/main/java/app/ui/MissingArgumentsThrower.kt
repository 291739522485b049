/*
 * Supplies a fragment's arguments Bundle and throws IllegalStateException when it is null; the
 * exception message places the fragment's string form between two decoded text pieces.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class MissingArgumentsThrower(
    @JvmField val fragment: Fragment
) : (() -> Bundle) {
    override fun invoke(): Bundle {
        return fragment.run {
            arguments
        } ?: throw (IllegalStateException(StringBuilder(TextDecoder.decode("", (KeyShift.key() xor 0x50814c7 xor KeySalt.key()).toShort())).append(fragment).append(CharDecoder.decode("", (KeyShift.key() xor 0xffffa028.toInt()).toShort()))
                .toString()))
    }
}
