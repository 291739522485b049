package app.ui

class PrintingMapper(private val next: Function1<HttpRequest, HttpRequest>) : Function1<HttpRequest, HttpRequest> {
    override fun invoke(request: HttpRequest): HttpRequest {
        // Print the request before passing it on
        println(request)
        return next(request)
    }
}
