/*
 * Wraps a stored view-model receiver as a no-argument function that calls its onRetry.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReceiverCallReference2(
    receiver: Any?,
) : FunctionReferenceImpl(0, receiver, PhotoTanViewModel9::class.java, "", "", 0),
    Function0<Unit> {
    override fun invoke() {
        (receiver as PhotoTanViewModel9).onRetry()
    }
}
