/*
 * Wraps a back-stack pop on the guide fragment as a (Unit) -> Unit callback; it ignores its
 * argument and passes the ids of three OTP dialogs and the letter preview, plus the guide's own
 * id, to the fragment's popToMatchingDestination.
 */
package app.ui

import de.garmerex.phototan.orderactivationletter.secondDigitalActivationGuide.ui.SecondDigitalActivationGuideFragment

class FragmentItemsAction(
    private val fragment: SecondDigitalActivationGuideFragment,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.popToMatchingDestination(
            listOf(
                R.id.expiredOTPDialogFragment,
                R.id.confirmOTPDialogFragment,
                R.id.enterOTPDialogFragment,
                R.id.letterPreviewFragment,
            ),
            R.id.secondDigitalActivationGuideFragment,
        )
    }
}
