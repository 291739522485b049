/*
 * Serves as a callback taking Unit that hands the fragment and four destination ids to
 * ViewHelpers.popToMatchingDestination, also passing phototanEnterMobileFragment as a separate
 * destination id.
 */
package app.ui

import de.garmerex.phototan.orderactivationletter.reset.ui.OrderActivationLetterResetFragment

class ResetFragmentAction(
    private val fragment: OrderActivationLetterResetFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val targetIds = listOf(
            R.id.orderActivationLetterResetFragment,
            R.id.phototanAuthEnterMobileFragment,
            R.id.phototanGenerate2faFragment,
            R.id.phototanRegisterMobileFragment
        )
        ViewHelpers.popToMatchingDestination(fragment, targetIds, R.id.phototanEnterMobileFragment)
    }
}
