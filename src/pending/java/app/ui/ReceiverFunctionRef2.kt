/*
 * A string callback that hands each value to the receiver's showMessage.
 */
package app.ui

class ReceiverFunctionRef2(private val receiver: PushRegistrationView) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        receiver.showMessage(p1)
    }
}
