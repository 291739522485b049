/*
 * A singleton function object that takes a request-and-response handler and returns it wrapped in
 * a LoggingFunction2 with the same signature.
 */
package app.ui

internal object ActionWrapper2 :
    (Function2<HttpRequest, HttpResponseData, HttpResponseData>) -> Function2<HttpRequest, HttpResponseData, HttpResponseData> {

    const val DEFAULT_INDEX = 0

    override fun invoke(function: Function2<HttpRequest, HttpResponseData, HttpResponseData>): Function2<HttpRequest, HttpResponseData, HttpResponseData> {
        return LoggingFunction2(function)
    }
}
