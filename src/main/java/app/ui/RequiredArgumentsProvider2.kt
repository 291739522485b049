/*
 * Supplies a fragment's argument Bundle as a no-argument function, throwing rather than returning
 * null. invoke goes through requireArguments, whose branch depends on the remainder of op against
 * a seeded divisor. On a miss it returns null, and the Bundle cast in invoke fails.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Supplies fragment arguments or fails fast when absent. */
class RequiredArgumentsProvider2(@JvmField val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = requireArguments(20_619) as Bundle

    fun dispatch(op: Int, vararg args: Any?): Any? = requireArguments(op, *args)

    @Suppress("UNUSED_PARAMETER")
    private fun requireArguments(op: Int, vararg args: Any?): Any? = when (op % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        // The arguments are read on each call, so the result reflects the Bundle the fragment
        // holds at that moment.
        4015 -> fragment.arguments
            ?: run {
                val first = SeedGenerator.getSeedInt() xor 0x70853d17
                val second = SecureRandomSource.getSeedInt()
                val third = 0x7029bbd6 xor 0x55bfe3a1
                val prefix = safeEmoji.trustState("", (first xor PseudoRandom.nextInt()).toShort(), (PseudoRandom.nextInt() xor (second xor third)).toShort())
                // The message joins a decoded prefix, the fragment's string form and a decoded
                // suffix, so the error names the fragment that lacked arguments.
                throw IllegalStateException(
                    prefix
                        .plus(fragment)
                        .plus(KeyManager.decode("", (PseudoRandom.nextInt() xor (0x20b0d1c5 xor 0xdf4f3908.toInt())).toShort())),
                )
            }
        else -> null
    }
}
