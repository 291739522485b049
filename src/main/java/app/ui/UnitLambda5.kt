/*
 * Zero-argument function object. invoke returns Unit only when the seed-derived remainder is 4015,
 * and null otherwise. dispatch exposes the same selector for any code.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal object UnitLambda5 : Lambda<Any?>(0), Function0<Any?> {
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchUnit(i, *os)
    }

    override fun invoke(): Any? {
        return dispatchUnit(128545)
    }

    private fun dispatchUnit(i: Int, vararg os: Any?): Any? {
        when (i % (SecureRandomSource.getSeedInt() xor 0xDA69CA01.toInt())) {
            4015 -> return Unit
        }
        return null
    }
}
