/*
 * Reads a boolean success flag from a response's data under a decoded key, answering false when
 * the value is missing or not a Boolean.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult
import kotlin.jvm.functions.Function2

/**
 * Determine success flag.
 */
object SuccessFlagReader : Function2<ResponseResult, Map<String, Any>?, Boolean> {

    /**
     * Determine success flag.
     *
     * @param result response object
     * @param dataMap data as map
     */
    override fun invoke(result: ResponseResult,
                        dataMap: Map<String, Any>?): Boolean {
        val salt = DecodeSalt.value()
        // The key is decoded from the salt and key values on every call; nothing is cached between
        // calls.
        val successFlagKey = StringDecoder.decode("",
                (DecodeKey.value() xor 0xffff8c36.toInt()).toShort(),
                (DecodeKey.value() xor (0xf0d294fd.toInt() xor salt)).toShort())
        // A non-Boolean value maps to null, as a missing one already is, so both fall back to
        // false.
        return result.data[successFlagKey].let { value ->
            (if (value is Boolean || value == null) result.data[successFlagKey] as Boolean? else null) ?: false
        }
    }
}
