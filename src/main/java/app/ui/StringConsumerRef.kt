/*
 * Forwards each string it is invoked with to the receiver's showMessage.
 */
package app.ui

internal class StringConsumerRef(private val receiver: LoginViewModel11) : (String) -> Unit {
    override fun invoke(value: String) {
        receiver.showMessage(value)
    }
}
