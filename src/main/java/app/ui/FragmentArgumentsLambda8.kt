/*
 * Returns a fragment's arguments Bundle when invoked. invoke sends a fixed selector through the
 * dispatcher; the matching branch returns the arguments, and any other selector returns null.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsLambda8(val fragment: Fragment) : () -> Bundle {

    override operator fun invoke(): Bundle {
        return throwMissingArguments(161753) as Bundle
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = throwMissingArguments(selector, *args)

    private fun throwMissingArguments(selector: Int, vararg args: Any?): Any? = when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        // When arguments are null, error() throws an IllegalStateException whose message is
        // decoded text, then the fragment's toString, then a second decoded part.
        4015 -> fragment.arguments ?: error(EventConsumer.decodeString("R}kpulty$", (SeedProvider.getSeedInt() xor (((2000362354.inv() and 0xa79b4f3) or (175748339.inv() and 0x773b1b72)) xor 0x7d42acd8)).toShort()) + fragment + SingleMapper4.decode("", (SeedStore.getSeedInt() xor 0xbd043fe7.toInt() xor SeedGenerator.getSeedInt()).toShort()))
        else -> null
    }
}
