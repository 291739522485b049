/*
 * Callable object that, when invoked, makes the wrapped credentials view request its initial
 * focus.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsView

class CredentialsViewClearFunction(private val credentialView: CredentialsView) : () -> Unit {
    override fun invoke() {
        credentialView.requestInitialFocus()
    }
}
