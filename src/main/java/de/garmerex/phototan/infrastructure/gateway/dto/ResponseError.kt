package de.garmerex.phototan.infrastructure.gateway.dto

import app.ui.u3bdu1d4
import app.ui.u1d8__6
import app.ui.u40f__6

/**
 * Error response.
 *
 * @param cancelling cancellation flag
 * @param errors details about the error(s)
 * @param message error message
 * @param code error code
 */

data class ResponseError(
    val cancelling: Boolean? = null,

    val errors: List<
        Map<String, Any>
    >? = null,

    val message: String? = null,

    val code: String? = null,
) {
    inline fun <reified T> get(key: String): T? {
        return errors?.firstOrNull()?.get(key) as T?
    }

    // Falls back to the code of the first error entry, or to an empty string
    val errorCode: String
        get() = code
            ?: errors?.firstOrNull()?.get(
                u3bdu1d4.ŭ("", ((u40f__6.___116() xor -254621464) xor u1d8__6.___116()).toShort())
            ) as? String
            ?: ""
}
