/*
 * Zero-argument function object around callback: invoking it runs dispatchAction, which passes
 * EmptyResult2 to callback when the selector's remainder, modulo a value mixed from
 * SecureRandomSource.seedInt(), matches its case, and returns null otherwise.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ChallengeActionLambda(@JvmField val callback: (BaseModel) -> Unit) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return dispatchAction(269679)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchAction(i, *os)
    }

    private fun dispatchAction(i: Int, vararg os: Any?): Any? {
        val unit: Unit?
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
            4015 -> {
                unit = callback(EmptyResult2)
            }

            else -> unit = null
        }
        return unit
    }
}
