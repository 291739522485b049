/*
 * Callback for the order activation letter error screen: on each Unit event it passes the
 * fragment, four candidate ViewIds and a fifth ViewId to ViewHelpers.popToMatchingDestination.
 */
package app.ui

import de.garmerex.phototan.orderactivationletter.error.ui.OrderActivationLetterErrorFragment

class OrderActivationErrorLambda(private val fragment: OrderActivationLetterErrorFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        ViewHelpers.popToMatchingDestination(
            fragment,
            listOf(
                ViewIds.first,
                ViewIds.second,
                ViewIds.third,
                ViewIds.fourth,
            ),
            ViewIds.fifth,
        )
    }
}
