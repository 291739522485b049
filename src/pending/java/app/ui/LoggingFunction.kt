/*
 * Wraps a request transform so that each request is formatted and printed to standard output
 * before the delegate runs.
 */
package app.ui

internal class LoggingFunction(
    private val delegate: (HttpRequest) -> HttpRequest) : (HttpRequest) -> HttpRequest {
    override fun invoke(request: HttpRequest): HttpRequest {
        val dumpRequest = RequestFormatter.dumpRequest(request)
        println(dumpRequest)
        return delegate(request)
    }
}
