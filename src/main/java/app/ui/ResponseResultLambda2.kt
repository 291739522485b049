/*
 * A stateless two-argument callback, shared through the INSTANCE singleton, that takes a
 * ResponseResult and a nullable map. On its branch, handle casts both arguments and returns Unit.
 * When the id falls elsewhere, it returns null.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult
import kotlin.jvm.internal.Lambda

/**
 * The arity is computed at runtime from constant masks.
 */
class ResponseResultLambda2 : Lambda<Any?>(run {
    val seed = (1014758038.inv() and 0x10ecafa6) or (283946918.inv() and 0x3c7bfa96)
    (seed or 0x2c975532) and (seed.inv() or 748115250.inv())
}), Function2<Any?, Any?, Any?> {

    override fun invoke(result: Any?, map: Any?): Any? {
        return handle(120246, result, map)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    // The branch is selected by a key that is only known at runtime
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor BaseKey.value())) {
            4018 -> {
                // A first argument that is not a ResponseResult throws ClassCastException, while
                // the map may be null.
                val result = args[0] as ResponseResult
                val map = args[1] as Map<*, *>?
                return Unit
            }
            else -> return null
        }
    }

    companion object {
        /**
         * The class holds no fields, so a single shared instance is enough.
         */
        @JvmField
        val INSTANCE = ResponseResultLambda2()
    }
}
