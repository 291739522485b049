/*
 * Logs each HTTP response to standard output and returns it unchanged, ignoring the request.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object PrintingPassthrough : Lambda<HttpResponseData>(2), (HttpRequest, HttpResponseData) -> HttpResponseData {
    override fun invoke(request: HttpRequest, response: HttpResponseData): HttpResponseData {
        println(response)
        return response
    }
}
