/*
 * Adapts a three-argument HTTP failure callback, ignoring request and response, so that only the
 * wrapped exception is passed on.
 */
package app.ui

class FailureCallback3(
    private val callback: (@ParameterName(name = "wrapper") UndeclaredWrapper<Exception>) -> Unit
) : Function3<HttpRequest, HttpResponseData, WrappedException, Unit> {
        override fun invoke(
            t: HttpRequest,
            u: HttpResponseData,
            e: WrappedException
        ) {
            // Throws ClassCastException unless e is an Exception.
            val error = e as Exception
            val wrapper = UndeclaredWrapper(error)
            callback(wrapper)
        }
    }
