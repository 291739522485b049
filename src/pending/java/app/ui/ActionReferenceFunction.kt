/*
 * Dismisses the captured receiver as a PushRegistrationView; any other receiver fails the cast.
 */
package app.ui

private class ActionReferenceFunction(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        (receiver as PushRegistrationView).dismiss()
    }
}
