/*
 * Reports an HTTP exchange's outcome as a typed result or a WrappedException; request and response
 * may be null.
 */
package app.ui

interface ResultCallback<T> {
    fun success(request: HttpRequest?, response: HttpResponseData?, result: T)

    fun failure(request: HttpRequest?, response: HttpResponseData?, error: WrappedException?)
}
