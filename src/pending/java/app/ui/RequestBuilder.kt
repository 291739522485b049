package app.ui

import kotlin.text.Charsets

object RequestBuilder {
    @JvmStatic
    fun buildRequest(routing: RequestHolder): HttpRequest {
        val basePath = routing.basePath
        val method = routing.method
        val path = routing.path
        val params = routing.params
        val request: HttpRequest = RequestEncoding(method, path, basePath, params).request
        // A text body wins; raw bytes are only used when there is none
        routing.body?.let { body -> request.body(body) }
            ?: routing.bytes?.let { bytes -> request.body(bytes, Charsets.UTF_8) }
        val headers = routing.headers
        return request.header(headers ?: emptyMap())
    }
}
