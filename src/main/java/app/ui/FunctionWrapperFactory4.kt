/*
 * Wraps an HttpRequest-to-HttpRequest function in a PrintingMapper, either from an untyped
 * argument through invoke or from a typed one through wrapFunction.
 */
package app.ui

object FunctionWrapperFactory4 : Function1<Any?, Any?> {

    override fun invoke(rawFn: Any?): Any? {
        val sourceFn = rawFn as (HttpRequest) -> HttpRequest
        return PrintingMapper(sourceFn)
    }

    fun wrapFunction(sourceFn: (HttpRequest) -> HttpRequest): (HttpRequest) -> HttpRequest {
        return PrintingMapper(sourceFn)
    }
}
