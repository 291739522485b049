package app.ui

import de.garmerex.phototan.orderactivationletter.secondDigitalActivationGuide.ui.SecondDigitalActivationGuideFragment

class ActivationGuideAction(private val fragment: SecondDigitalActivationGuideFragment) :
    () -> Unit {
    override fun invoke() {
        with(fragment) {
            guideViewModel.onActionTriggered()
        }
    }
}
