/*
 * Mirrors whether one view holds focus into the layout's editable flag, then notifies the layout's
 * focus listener and calls refresherBro on the layout.
 */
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

        // Focus moving between unrelated views leaves the flag unchanged, yet the steps below
        // still run.
        if (newFocus == focusView) layout.isEditable = true
        else if (oldFocus == focusView) layout.isEditable = false

        layout.onFocusChangeListener?.onFocusChange(focusView, layout.isEditable)

        CredentialsInputLayout.refresherBro(layout)
    }
}
