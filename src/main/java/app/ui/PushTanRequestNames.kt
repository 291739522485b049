/*
 * Aliases for request calls. Each function or BodyBuilder method forwards to one AccountInfo or
 * HttpRequest call, and withBody and send both just set the body.
 */
package app.ui

import com.google.gson.Gson

// The names the push TAN callables call Fuel's request calls by.
fun AccountInfo.fetchWithPath(path: String): HttpRequest = requestByPathOnly(path)

fun HttpRequest.withBody(body: String): HttpRequest = body(body)

fun HttpRequest.send(body: String): HttpRequest = body(body)

/**
 * errorHandler defaults to null, so callers may omit it.
 */
fun HttpRequest.responseAsString(jsonMapper: Gson, errorHandler: PhotoTanErrorMapper? = null) = executeRequest(jsonMapper, errorHandler)

fun AccountInfo.pushEndpoint(path: String): HttpRequest = requestByPathOnly(path)

object BodyBuilder {
    @JvmStatic fun bodyFromString(request: HttpRequest, body: String): HttpRequest = request.bodyFromString(body)
}
