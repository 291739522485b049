/*
 * Wraps a status fragment as a navigation callback that passes each received NavDirections to the
 * fragment's navigateTo.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.orderactivationletter.status.ui.OrderActivationLetterStatusFragment

class OrderLetterNavigationCallback(val fragment: OrderActivationLetterStatusFragment) : (NavDirections) -> Unit
{
    override fun invoke(destination: NavDirections)
    {
        fragment.navigateTo(destination)
    }
}
