/*
 * Holds one NoticeBanner delegate and sends equals, hashCode, toString and a public dispatch entry
 * through a single private switch, keyed by a call id taken modulo a runtime key. Equality and
 * hashing depend only on the delegate. The text form puts the delegate between two fragments that
 * are decoded at runtime. The companion reads a boolean by reflectively calling a no-argument
 * static method whose class and method names are also decoded at runtime.
 */
package app.ui

import java.lang.reflect.InvocationTargetException

/**
 * Data class wrapping the account settings delegate.
 * @property delegate The delegate handling the account settings.
 */
data class ActivationState(
    val delegate: NoticeBanner,
) {

    /**
     * Each override passes a fixed id and casts the result, so that id must reduce to the branch
     * of matching type; otherwise the else branch returns null and the cast throws.
     */
    override fun equals(other: Any?): Boolean {
        return invokeSwitch(798535, other) as Boolean
    }

    override fun hashCode(): Int {
        return invokeSwitch(643092) as Int
    }

    override fun toString(): String {
        return invokeSwitch(762627) as String
    }

    /**
     * Gives callers the same routing as the overrides and returns null for any id that reduces to
     * no branch.
     */
    fun dispatch(id: Int, vararg colors: Any?): Any? = invokeSwitch(id, *colors)

    /** Routes a call id to the body it stands for. */
    private fun invokeSwitch(id: Int, vararg colors: Any?): Any? = when (id % (0xda69ca01.toInt() xor SwitchKey.value())) {
        1 -> delegate

        1543 -> {
            val other = colors[0]
            var equal = true
            // The same reference is equal at once; otherwise other must be an ActivationState with
            // an equal delegate, so a null other gives false.
            if (this !== other) {
                if (other !is ActivationState) {
                    equal = false
                } else if (delegate != other.delegate) {
                    equal = false
                }
            }
            equal
        }

        // The hash comes from the delegate alone, which keeps it consistent with the equality
        // branch above.
        3838 -> delegate.hashCode()

        7145 -> {
            val prefixKey = ShiftKey.value() xor
                ((0x252afb93 or 0xf99b4cf8.toInt()) and (623573907.inv() or (-107262728).inv()))
            val prefixSalt = 0x610af5eb xor 0x4733d6db
            val maskKey = XorKey.value()
            val prefix = TextDecoder.decode(
                "",
                ((maskKey or prefixKey) and (maskKey.inv() or prefixKey.inv())).toShort(),
                (XorKey.value() xor (((-641274973).inv() and prefixSalt) or (prefixSalt.inv() and 0xd9c6eba3.toInt()))).toShort(),
            )
            // The result is the decoded prefix, then the delegate's string form, then the decoded
            // suffix appended below.
            val builder = StringBuilder(prefix).append(delegate)
            val suffixBase = XorKey.value()
            val suffixMix = (suffixBase or 0x70857c6f) and (suffixBase.inv() or 1887796335.inv())
            val suffixKey = XorKey.value()
            builder.append(
                StringUnmasker.unmask("", ((suffixMix.inv() and suffixKey) or (suffixKey.inv() and suffixMix)).toShort()),
            ).toString()
        }

        else -> null
    }

    companion object {
        const val ZERO = 0

        /** Reflectively invokes a hidden static boolean method and returns its result. */
        @JvmStatic
        @Throws(Throwable::class)
        fun readFlag(): Boolean {
            val switchKey = SwitchKey.value()
            val type = Class.forName(
                ClassNameDecoder.decode(
                    "",
                    (SaltKey.value() xor (((-630590835).inv() and switchKey) or (switchKey.inv() and 0xda69f28d.toInt()))).toShort(),
                ),
            )
            val methodKey = MixKey.value() xor
                ((0x16864b29 or 0xec71982b.toInt()) and (377899817.inv() or (-328099797).inv()))
            val method = type.getDeclaredMethod(
                MethodNameDecoder.decode(
                    "",
                    (PadKey.value() xor methodKey).toShort(),
                    (PadKey.value() xor (0x430aca45 xor 0x430af059)).toShort(),
                ),
            )
            val result = try {
                method.isAccessible = true
                method.invoke(null)
            } catch (e: InvocationTargetException) {
                // Rethrows what the invoked method itself threw rather than the reflection
                // wrapper; failures from forName or getDeclaredMethod propagate unchanged.
                throw e.cause!!
            }
            return result as Boolean
        }
    }
}
