/*
 * Adapts a ResultCallback into a three-argument function that forwards every call to its success
 * method unchanged.
 */
package app.ui

internal class ResultCallbackLambda2(
    private val callback: ResultCallback<Any>,
) : (HttpRequest, HttpResponseData, Any) -> Unit {
    override fun invoke(request: HttpRequest, response: HttpResponseData, executor: Any) {
        callback.success(request, response, executor)
    }
}
