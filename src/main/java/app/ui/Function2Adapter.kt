/*
 * Wraps an HTTP handler that takes a request and response data in a RequestLogger. Calling the
 * object and calling wrap give the same result, and each call makes a new wrapper.
 */
package app.ui

object Function2Adapter
    : (Function2<HttpRequest, HttpResponseData, HttpResponseData>) -> Function2<HttpRequest, HttpResponseData, HttpResponseData> {

    override fun invoke(adapted: Function2<HttpRequest, HttpResponseData, HttpResponseData>): Function2<HttpRequest, HttpResponseData, HttpResponseData> {
        return wrap(adapted)
    }

    fun wrap(adapted: Function2<HttpRequest, HttpResponseData, HttpResponseData>)
            : Function2<HttpRequest, HttpResponseData, HttpResponseData> {
        return RequestLogger(adapted)
    }
}
