/*
 * Text watcher that reacts only in onTextChanged, sending the PIN field's value and the full
 * current text to loginScreen.submitCredentials on every change.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher

import de.garmerex.phototan.pinreset.newpin.ui.view.NewPinFormView

class NewPinTextWatcher(
    val view: NewPinFormView
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Changes are dropped without effect while the binding has no login screen.
        val loginScreen: LoginScreen =
            view.binding.loginScreen
                ?: return
        val pin = view.binding.pinField.value
        val newPin = s.toString()
        loginScreen.submitCredentials(pin, newPin)
    }
}
