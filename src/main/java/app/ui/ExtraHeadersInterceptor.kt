/*
 * Builds a request-transformer wrapper by passing this object and the next transformer into
 * HeaderInterceptor.
 */
package app.ui

class ExtraHeadersInterceptor(
    val extraHeaders: List<Pair<String, String>>
) : Function1<Function1<HttpRequest, HttpRequest>, Function1<HttpRequest, HttpRequest>> {

    override fun invoke(next: Function1<HttpRequest, HttpRequest>): Function1<HttpRequest, HttpRequest> =
        HeaderInterceptor(this, next)
}
