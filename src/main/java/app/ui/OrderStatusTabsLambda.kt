/*
 * Navigation callback for the order activation letter status screen that ignores its Unit
 * argument.
 */
package app.ui

import de.garmerex.phototan.orderactivationletter.status.ui.OrderActivationLetterStatusFragment

class OrderStatusTabsLambda(
    @JvmField val fragment: OrderActivationLetterStatusFragment,
) : (Unit) -> Unit
{
    override fun invoke(p1: Unit) {
        // Passes the fragment, four candidate destination ids and a target destination id to the
        // shared pop helper.
        ViewHelpers.popToMatchingDestination(
            fragment,
            listOf(
                ResourceIds22.firstDestinationId,
                ResourceIds22.secondDestinationId,
                ResourceIds22.thirdDestinationId,
                ResourceIds22.fourthDestinationId
            ),
            ResourceIds22.targetDestinationId
        )
    }
}
