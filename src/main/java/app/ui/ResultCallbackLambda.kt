/*
 * Passes only the third argument to callback.success; the request and response are ignored.
 */
package app.ui

class ResultCallbackLambda(val callback: Callback2<Any>) : Function3<HttpRequest, HttpResponseData, Any, Unit> {
  override fun invoke(p1: HttpRequest, p2: HttpResponseData, p3: Any): Unit {
    callback.success(p3)
  }
}
