package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.reactivationrequest.ui.ReactivationRequestFragment

/** The reactivation request screen's navigation observer: leads on to the directions. */
class NavigateToTabLambda(private val fragment: ReactivationRequestFragment) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(directions)
    }
}
