/*
 * Adapts a Boolean callback by forwarding each value to the view model's setEnabled.
 */
package app.ui

class BooleanSetterReference(private val receiver: TanAccountViewModel) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        receiver.setEnabled(booleanValue)
    }
}
