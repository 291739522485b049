/*
 * Chains two response transforms over the same request. Inner runs on the response first, and
 * outer receives inner's output.
 */
package app.ui

class ComposedFunction(
    val outer: Function2<HttpRequest, HttpResponseData, HttpResponseData>,
    val inner: Function2<HttpRequest, HttpResponseData, HttpResponseData>
) : Function2<HttpRequest, HttpResponseData, HttpResponseData> {
    override fun invoke(req: HttpRequest, res: HttpResponseData): HttpResponseData {
        return outer.invoke(req, inner.invoke(req, res))
    }
}
