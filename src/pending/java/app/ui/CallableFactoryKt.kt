/*
 * Returns a FetchTask callable for the request, which runs only when called.
 */
package app.ui

import java.util.concurrent.Callable

fun createCallable(request: HttpRequest): Callable<HttpResponseData> = FetchTask(request)
