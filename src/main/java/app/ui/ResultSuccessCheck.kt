/*
 * Supplies a two-argument predicate that reports whether one decoded key in a ResponseResult's
 * data holds true. invoke and dispatch share checkResult, which picks its branch from the id's
 * remainder against a divisor derived from DispatchSeed.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object ResultSuccessCheck : Lambda<Boolean>((((2111964292.inv() and 0x79e361df) or (2044944863.inv() and 0x7de20484)) xor 0x4016559)), Function2<ResponseResult, Map<String, Any?>, Boolean> {

    override fun invoke(p0: ResponseResult, p1: Map<String, Any?>): Boolean {
        // If the id misses 4018, the null result makes this Boolean cast throw.
        return checkResult(145152, p0, p1) as Boolean
    }

    fun dispatch(
        id: Int,
        vararg args: Any?,
    ): Any? {
        return checkResult(id, *args)
    }

    private fun checkResult(
        id: Int,
        vararg args: Any?,
    ): Any? {
        when (id % (0xda69ca01.toInt() xor DispatchSeed.getStateKey())) {
            4018 -> {
                val result = args[0] as ResponseResult
                val map = args[1] as Map<*, *>
                val data = result.data
                // The lookup key is decoded with a 16-bit key taken from SeedState.
                val key = StringDecoder.decodeStringB(
                    "",
                    ((0x785d3f2a xor 0x785d08f0) xor SeedState.getStateKey()).toShort(),
                )
                val value = data[key]
                // Only a missing entry or a Boolean is read. Any other type, such as a String,
                // counts as null, and the return turns null into false.
                val flag = if (value == null || value is Boolean) result.data[key] as Boolean? else null
                return flag ?: false
            }
        }
        return null
    }
}
