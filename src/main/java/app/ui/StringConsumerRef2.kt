/*
 * Forwards each string to setInputValue after casting the receiver to LoginViewModel11 on every
 * call. Any other receiver type throws ClassCastException.
 */
package app.ui

class StringConsumerRef2(private val receiver: Any) : (String) -> Unit {
    override fun invoke(p1: String) {
        (receiver as LoginViewModel11).setInputValue(p1)
    }
}
