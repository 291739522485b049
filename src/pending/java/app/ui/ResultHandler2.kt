/*
 * Adapts a two-argument callback that hands a ResponseResult to the repository's cacheStore.
 * invoke forwards both arguments through dispatchSwitch; remainder 4018 stores the first argument
 * and ignores the second.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ResultHandler2(@JvmField val host: AccountRepository) : Lambda<Any?>(2),
    Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatchSwitch(535346, p1, p2)

    fun dispatch(opIndex: Int, vararg args: Any?): Any? = dispatchSwitch(opIndex, *args)

    private fun dispatchSwitch(opIndex: Int, vararg args: Any?): Any? {
        return when (opIndex % (0xda69ca01.toInt() xor KeySeed.value())) {
            4018 -> {
                // Throws ClassCastException unless the first argument is a ResponseResult; any
                // other index returns null.
                val result = args[0] as ResponseResult
                host.cacheStore.storeResult(result)
                Unit
            }
            else -> null
        }
    }
}
