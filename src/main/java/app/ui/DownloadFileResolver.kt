/*
 * Adapts a resolver that takes a response and a URL string into one that takes the response and
 * its request, passing the request URL as text.
 */
package app.ui

import java.io.File

class DownloadFileResolver(
    private val downloadFileResolver: (HttpResponseData, String) -> File
) : (HttpResponseData, HttpRequest) -> File {
    override fun invoke(oneSpanAuthResponse: HttpResponseData, httpRequest: HttpRequest): File {
        return downloadFileResolver(oneSpanAuthResponse, httpRequest.url.toString())
    }
}
