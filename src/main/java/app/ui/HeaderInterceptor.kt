/*
 * Adds each extra header to an outgoing request, logs the request with those headers, then returns
 * whatever the wrapped transform makes of it.
 */
package app.ui

import timber.log.Timber

class HeaderInterceptor(
    private val headers: ExtraHeadersInterceptor,
    private val transform: (HttpRequest) -> HttpRequest,
) : (HttpRequest) -> HttpRequest {

    override fun invoke(request: HttpRequest): HttpRequest {
        for (entry in headers.extraHeaders) {
            request.appendHeader(entry.first, entry.second)
        }
        Timber.log(LogTags.DEFAULT.priority, request.toString())
        return transform(request)
    }
}
