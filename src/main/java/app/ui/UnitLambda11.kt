/*
 * No-argument lambda that has no side effects. invoke goes through handle with a fixed id and
 * returns Unit when the id modulo the runtime-key divisor is 4015, and null otherwise.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object UnitLambda11 : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = handle(468927)

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0xda69ca01.toInt() xor RuntimeKey.get())) {
            4015 -> Unit
            else -> null
        }
    }

}
