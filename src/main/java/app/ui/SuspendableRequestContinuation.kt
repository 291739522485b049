@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui

import com.github.kittinunf.fuel.core.requests.SuspendableRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [SuspendableRequest.await]: keeps the resumed result and re-enters the request.
 */
class SuspendableRequestContinuation(
    @JvmField val request: SuspendableRequest,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    /** Local kept across the suspension point. */
    @JvmField
    var savedState: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return (request::await as (Continuation<Any?>) -> Any?).invoke(this)
    }
}
