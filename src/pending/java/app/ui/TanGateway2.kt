package app.ui

import com.google.gson.Gson
import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

interface TanGateway2 {

    fun createRequest(params: HttpResponseData): ClientConfig2

    fun extractMessage(response: ResponseResult): String

    fun handleResponse(response: ResponseResult)

    fun encodeParams(params: Map<String, Any?>): String

    fun <T: Any> withResult(
        result: Outcome2<String?, WrappedException?>,
        block: (ResponseResult, Map<String, Any?>) -> T
    ): T

    var lastSession: ClientConfig2?
    val activeSession: ClientConfig2?
    val gson: Gson

}
