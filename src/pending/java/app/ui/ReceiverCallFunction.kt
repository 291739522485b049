/*
 * A zero-argument function reference that calls trigger on its bound receiver, which must be a
 * PhotoTanReceiver or the cast throws.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverCallFunction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    PhotoTanReceiver::class.java,
    "",
    "",
    0
), () -> Unit {

    override fun invoke() {
        (receiver as PhotoTanReceiver).trigger()
    }
}
