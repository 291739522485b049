package app.ui

import android.view.View
import android.view.ViewTreeObserver
import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsInputLayout

class CredentialsFocusListener2(
    val view: View,
    val inputLayout: CredentialsInputLayout
) : ViewTreeObserver.OnGlobalFocusChangeListener {
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        val focusView = view
        val layout = inputLayout

        if (newFocus == focusView) layout.isInputFocused = true
        else if (oldFocus == focusView) layout.isInputFocused = false

        layout.onFocusChangeListener?.onFocusChange(focusView, layout.isInputFocused)

        CredentialsInputLayout.refreshFocusState(layout)
    }
}
