/*
 * Puts a given error message on a new-PIN form's PIN input, then calls clearState on that input.
 */
package app.ui

import de.garmerex.phototan.pinreset.newpin.ui.view.NewPinFormView

class PinErrorSetter(private val view: NewPinFormView) : (String) -> Unit {
    override fun invoke(error: String) {
        view.binding.pinInput.setError(error)
        view.binding.pinInput.clearState()
    }
}
