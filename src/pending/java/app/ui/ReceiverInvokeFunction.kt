package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to PhotoTanViewModel9.onConfirm on the given receiver.
class ReceiverInvokeFunction(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    PhotoTanViewModel9::class.java,
    "",
    "",
    0,
), () -> Unit {
    override fun invoke() {
        (receiver as PhotoTanViewModel9).onConfirm()
    }
}
