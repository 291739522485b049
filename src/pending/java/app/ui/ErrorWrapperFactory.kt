package app.ui

/** Factory that knows how to wrap a `Throwable` in a [WrappedException]. */
class ErrorWrapperFactory {

    fun wrap(exception: Throwable, response: HttpResponseData = HttpResponseData.create()): WrappedException = when (exception) {
        is NestedWrappedException -> NestedWrappedException(exception.wrapped)
        is WrappedException -> NestedWrappedException(exception)
        else -> WrappedException(cause = exception, response)
    }
}
