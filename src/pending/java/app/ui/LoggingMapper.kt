/*
 * Decorates a request mapper, printing each incoming request's dump before returning the wrapped
 * mapper's result.
 */
package app.ui

class LoggingMapper(
    val mapper: (Request) -> Request,
) : (Request) -> Request {
    override operator fun invoke(request: Request): Request {
        val dump = RequestFormatter.dumpRequest(request)
        println(dump)
        return mapper(request)
    }
}
