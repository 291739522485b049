package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class RequiredArgumentsProvider(@JvmField val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        // Return the argument bundle when the fragment has one.
        fragment.arguments?.let { return it }
        val prefix = ""
        val suffix = StringDecoder.decodeStringB("", (MaskSeed.value() xor (XorSeed.value() xor 0x78b76907)).toShort())
        // Fail with a message that names the fragment without arguments.
        error(prefix + fragment + suffix)
    }

}
