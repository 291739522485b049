/*
 * Forwards an HTTP failure to a Callback2 listener, passing only the exception and ignoring the
 * request and response.
 */
package app.ui

class FailureLambda(
    val failureListener: Callback2<*>
) : (HttpRequest, HttpResponseData, WrappedException) -> Unit {
    override fun invoke(
        request: HttpRequest,
        response: HttpResponseData,
        exception: WrappedException
    ) {
        failureListener.failure(exception)
    }
}
