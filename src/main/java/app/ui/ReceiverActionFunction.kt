/*
 * Exposes TanViewModel5.submit as a no-argument function value, such as a click callback.
 */
package app.ui

class ReceiverActionFunction(private val receiver: TanViewModel5) : () -> Unit {
    override operator fun invoke() = receiver.submit()
}
