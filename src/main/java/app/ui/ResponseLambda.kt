/*
 * Extracts a code from a response result through PhotoTanGateway3.extractCode with the held
 * mapper. invoke passes the result and the map to dispatch. dispatch returns the extracted value
 * in its 4018 branch and null otherwise, so callers get that value or null.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

class ResponseLambda(val mapper: PhotoTanGateway3) : Function2<ResponseResult, Map<*, *>, Any?> {

    override operator fun invoke(result: ResponseResult, map: Map<*, *>): Any? {
        return dispatch(452326, result, map)
    }

    // Routes a call by its id
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val result = os[0] as ResponseResult
                val map = os[1] as Map<*, *>
                PhotoTanGateway3.extractCode(mapper, result)
            }
            else -> null
        }
    }
}
