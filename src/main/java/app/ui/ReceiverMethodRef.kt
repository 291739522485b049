/*
 * Acts as a bound zero-argument function reference whose invoke calls reset4 on a receiver that
 * must be a TanAccountViewModel.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverMethodRef(
    receiver: Any,
) : FunctionReferenceImpl(0, receiver, TanAccountViewModel::class.java, "", "", 0), () -> Any? {
    override fun invoke() {
        (this.receiver as TanAccountViewModel).reset4()
    }
}
