/*
 * No-argument callback that casts its stored receiver to PushRegistrationView and clears its
 * input.
 */
package app.ui

class ReceiverCallFunction3(private val receiver: Any) : () -> Unit {
  override fun invoke() {
    (receiver as PushRegistrationView).clearInput()
  }
}
