/*
 * Sets the given message as the error on the view's PIN input, then calls refresh on that same
 * input.
 */
package app.ui

import de.garmerex.phototan.pinreset.newpin.ui.view.NewPinFormView

class PinFormErrorSetter(private val view: NewPinFormView) : Function1<String, Unit> {

    override fun invoke(message: String) {
        view.binding.pinInput.setError(message)
        view.binding.pinInput.refresh()
    }
}
