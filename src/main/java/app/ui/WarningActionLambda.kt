package app.ui

import de.garmerex.phototan.orderactivationletter.warning.ui.ActivationLetterWarningFragment

class WarningActionLambda(private val handleEvent: ActivationLetterWarningFragment) : () -> Unit {
    override fun invoke() {
        handleEvent.viewModel.proceed()
    }
}
