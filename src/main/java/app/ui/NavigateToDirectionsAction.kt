/*
 * Wraps ActivationCompleteFragment.navigateTo as a function value, so each NavDirections passed in
 * is forwarded to the fragment.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.activationcomplete.ui.ActivationCompleteFragment

class NavigateToDirectionsAction(private val fragment: ActivationCompleteFragment) :
    (NavDirections) -> Unit {

    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(directions)
    }
}
