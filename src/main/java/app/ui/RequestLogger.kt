/*
 * Wraps a response handler: it prints the response to standard output, then returns whatever the
 * wrapped action produces.
 */
package app.ui

class RequestLogger(
        val action: (HttpRequest, HttpResponse) -> HttpResponse
) : (HttpRequest, HttpResponse) -> HttpResponse {

    override fun invoke(request: HttpRequest, response: HttpResponse): HttpResponse {
        println(response.toString())
        return action(request, response)
    }
}
