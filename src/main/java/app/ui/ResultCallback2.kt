/*
 * Adapts a three-argument callback to Function3 form, wrapping each incoming WrappedException in
 * UndeclaredWrapper before forwarding all three arguments unchanged.
 */
package app.ui

class ResultCallback2(private val callback: (HttpRequest,HttpResponseData,UndeclaredWrapper<Exception>) -> Unit) : Function3<HttpRequest,HttpResponseData,WrappedException,Unit> {

        override fun invoke(sender: HttpRequest, data: HttpResponseData, error: WrappedException): Unit {
        callback(sender, data, UndeclaredWrapper(error))
    }

}
