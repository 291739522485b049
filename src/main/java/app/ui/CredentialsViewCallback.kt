package app.ui

import de.garmerex.phototan.infrastructure.common.ui.credentials.CredentialsView

class CredentialsViewCallback(val view: CredentialsView): ((Unit) -> Unit){
    override fun invoke(p1: Unit) {
        view.requestInitialFocus()
    }
}
