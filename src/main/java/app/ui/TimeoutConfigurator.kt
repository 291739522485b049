/*
 * Sets the configured millisecond value as both the request timeout and read timeout, then passes
 * the same request on to the wrapped transformer.
 */
package app.ui

class TimeoutConfigurator(
    private val config: SafeCallback,
    private val action: (HttpRequest) -> HttpRequest
) : (HttpRequest) -> HttpRequest {
    override fun invoke(request: HttpRequest): HttpRequest {
        val milliseconds = config.wrapped.milliseconds
        request.timeout(milliseconds)
        request.timeoutRead(milliseconds)
        return action(request)
    }
}
