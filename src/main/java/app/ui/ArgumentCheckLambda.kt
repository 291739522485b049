/*
 * Returns the given response unchanged; the request argument is never read.
 */
package app.ui

object ArgumentCheckLambda : Function2<HttpRequest,
        HttpResponseData, HttpResponseData> {
    override fun invoke(request: HttpRequest, response: HttpResponseData): HttpResponseData = response
}
