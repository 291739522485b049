/*
 * One-argument function that passes a string to callback after cutting it to at most maxLength
 * characters.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class TruncatedStringCallback(
    val callback: (String) -> Unit,
    val maxLength: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(s: Any?): Any? = dispatch(120245, s)

    // Keys are matched modulo a divisor derived from DispatchSeed.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4017 -> {
                val s = args[0] as String

                // Example: "abcdef" with maxLength 4 yields "abcd"; shorter strings pass
                // unchanged, and a negative maxLength makes take throw.
                callback.invoke(s.take(maxLength))
                return Unit
            }
        }
        return null
    }
}
