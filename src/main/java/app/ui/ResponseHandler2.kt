/*
 * A callback taking a response result and a header map. instance returns the object itself.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

object ResponseHandler2 : Function2<ResponseResult, Map<String, String>, Unit> {
    @JvmStatic val instance: ResponseHandler2 get() = this

    override fun invoke(result: ResponseResult, headers: Map<String, String>) {
        dispatch(618366, result, headers)
    }

    fun dispatch(id: Int, vararg args: Any): Any? {
        return when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val result = args[0] as ResponseResult
                // In branch 4018 both arguments are cast, so a wrong type throws
                // ClassCastException. The branch then returns Unit without using either value.
                val headers = args[1] as Map<*, *>
                Unit
            }
            else -> null
        }
    }
}
