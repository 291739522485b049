/*
 * Forwards each received string to the view model's showMessage.
 */
package app.ui

class StringReceiverReference(private val receiver: LoginViewModel11) :
    Function1<String, Unit> {

    override fun invoke(message: String) {
        receiver.showMessage(message)
    }

}
