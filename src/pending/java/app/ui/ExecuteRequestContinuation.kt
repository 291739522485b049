/*
 * Continuation that keeps the state of a suspended SuspendableRequest.executeRequest call and
 * calls it again with itself when a result arrives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.github.kittinunf.fuel.core.requests.SuspendableRequest

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ExecuteRequestContinuation(
    private val executor: SuspendableRequest,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var firstResult: Any? = null
    var pendingValue: Any? = null
    var data: Any? = null
    var input: Any? = null
    var extra: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.input = result
        // Sets the sign bit of label and keeps its low bits, so 1 becomes Integer.MIN_VALUE or 1.
        this.label = this.label or Integer.MIN_VALUE
        // Passes this object back as the continuation, and returns whatever executeRequest
        // returns.
        return this.executor.executeRequest(null, this)
    }
}
