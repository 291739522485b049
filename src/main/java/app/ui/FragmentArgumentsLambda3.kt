/*
 * Supplies a fragment's argument Bundle on demand and fails when the fragment has none. invoke
 * passes a fixed case number to dispatch, which reduces it modulo a DispatchSeed-derived divisor.
 * Remainder 4015 returns the arguments; any other remainder returns null.
 */
package app.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentArgumentsLambda3(@JvmField val fragment: Fragment) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return this.dispatch(302887)
    }

    fun dispatchCase(i: Int, vararg args: Any?): Any? {
        return this.dispatch(i, *args)
    }

    // The case number is reduced by a runtime seed before selecting the body
    private fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4015 -> {
                val arguments: Bundle? = this.fragment.arguments
                // A missing Bundle throws IllegalStateException, so this case never hands null to
                // the caller. The message puts the fragment's string form between two pieces
                // computed at run time.
                if (arguments == null) {
                    throw IllegalStateException(
                        StringBuilder(
                            MessageDecoder.decode("", (MaskSeed.value() xor 0x78b7055c xor MaskSeed.value()).toShort())
                        )
                            .append(this.fragment)
                            .append(
                                PairDecoder.decode(
                                    "",
                                    (OffsetSeed.value() xor 0x3901).toShort(),
                                    (OffsetSeed.value() xor 0x7282).toShort()
                                )
                            )
                            .toString()
                    )
                }
                return arguments
            }

            else -> return null
        }
    }
}
