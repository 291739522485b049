/*
 * Callback that forwards every NavDirections it receives to the stored push-onboarding activation
 * fragment's navigateTo method, so navigation runs through that fragment.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.extendablepushnotification.activation.ExtendablePushOnBoardingActivationFragment

class NavigateAction4(
    private val extendableFragment: ExtendablePushOnBoardingActivationFragment
) : (NavDirections) -> Unit {
    override fun invoke(navDirections: NavDirections) {
        extendableFragment.navigateTo(navDirections)
    }
}
