/*
 * When invoked, reads a field from the executor of the wrapped Fuel SuspendableRequest and returns
 * it.
 */
package app.ui

import com.github.kittinunf.fuel.core.requests.SuspendableRequest
import kotlin.jvm.internal.Lambda

class RequestExecutorGetter(val req: SuspendableRequest) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return req.executor.`_҃`
    }
}
