/*
 * Supplies a fragment's arguments Bundle and fails when there is none. invoke() routes a fixed id,
 * while dispatch() forwards any id and arguments to the same route, where ids landing outside the
 * single handled remainder yield null.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsRequired(val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return route(726289) as Bundle
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return route(id, *args)
    }

    // Picks the body for a call id; the divisor is derived from DispatchKey.
    private fun route(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4015 -> {
                val sourceContainer = this.fragment.getArguments()
                // A missing Bundle is an error: the exception message wraps the fragment's own
                // string form between two decoded pieces.
                if (sourceContainer != null) {
                    return sourceContainer
                } else {
                    val prefixSeed = OffsetKey.value() xor 0x87488631.toInt()
                    val prefix = KeyDecoder.decode("", (SaltKey.value() xor prefixSeed).toShort())
                    val builder = StringBuilder(prefix).append(this.fragment)
                    val suffixSeed = OffsetKey.value() xor 0x78b74fc8
                    val suffix = MaskDecoder.decode("", (suffixSeed xor OffsetKey.value()).toShort())
                    throw IllegalStateException(builder.append(suffix).toString())
                }
            }
            else -> return null
        }
    }
}
