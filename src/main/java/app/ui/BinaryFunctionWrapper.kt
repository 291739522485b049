/*
 * Wraps a two-argument request/response function as an object and forwards each invoke call to it
 * unchanged.
 */
package app.ui

public class BinaryFunctionWrapper(
    private val function: (HttpRequest, HttpResponseData) -> HttpResponseData,
) : (HttpRequest, HttpResponseData) -> HttpResponseData {
    override fun invoke(
        request: HttpRequest,
        response: HttpResponseData,
    ): HttpResponseData = function.invoke(request, response)
}
