/*
 * Adapts a three-argument HTTP result callback to a handler that needs only the result, wrapped in
 * a ValueHolder; the request and response are ignored.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ActionWrapper(@JvmField val handler: (ValueHolder<Any>) -> Unit) :
    Lambda<Unit>(3), Function3<HttpRequest, HttpResponseData, Any, Unit> {

    override fun invoke(request: HttpRequest, response: HttpResponseData, result: Any) {
        handler(ValueHolder(result))
    }
}
