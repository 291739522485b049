/*
 * Keeps the suspended state of StartViewModel's account-selection implementation between
 * resumptions: the last result, a state label and two saved values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state of StartViewModel.ensureAccountSelected$suspendImpl.
class SuspendContinuation(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var saved0: Any? = null

    @JvmField
    var saved1: Any? = null

    /**
     * On resume, stores the result and ORs extra bits into label, then re-enters the
     * implementation with this continuation so it continues from the saved state.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or (SeedGenerator2.getIntSeed() xor 0xa34e4c3a.toInt())
        return StartViewModel.`ensureAccountSelected$suspendImpl`(null, null, this)
    }
}
