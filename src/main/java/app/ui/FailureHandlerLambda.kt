/*
 * Adapts ResultCallback.failure to a plain three-argument function, passing request, response and
 * exception through unchanged.
 */
package app.ui

class FailureHandlerLambda(
    private val failureHandler: ResultCallback<*>
) : (HttpRequest, HttpResponseData, WrappedException) -> Unit {
    override fun invoke(request: HttpRequest, response: HttpResponseData, exception: WrappedException) {
        failureHandler.failure(request, response, exception)
    }
}
