/*
 * Callback for an OfferSecondDigitalActivationFragment that ignores its Unit argument and asks
 * ViewHelpers.popToMatchingDestination to act on the fragment with four candidate view ids and one
 * target id.
 */
package app.ui

import de.garmerex.phototan.orderactivationletter.offerSecondDigitalActivation.ui.OfferSecondDigitalActivationFragment
import kotlin.Unit

class OfferActivationLambda(val fragment: OfferSecondDigitalActivationFragment) :
    Function1<Unit, Unit> {

    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code) {
            4017 -> {
                ViewHelpers.popToMatchingDestination(
                    fragment, listOf(
                        ViewIds.firstView,
                        ViewIds.secondView,
                        ViewIds.thirdView,
                        ViewIds.fourthView
                    ), ViewIds.targetView
                )
                return Unit
            }
        }
        return null
    }

    override fun invoke(p1: Unit) {
        // The dispatch result is discarded because invoke is declared to return Unit.
        dispatch(4017, p1)
    }
}
