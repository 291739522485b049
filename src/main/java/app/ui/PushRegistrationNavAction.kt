/*
 * Turns a NavDirections value into deferred navigation: the splash fragment's showAfterDelay
 * receives an action that binds the push-registration fragment to those directions.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.pushregistration.ui.PushRegistrationFragment

internal class PushRegistrationNavAction(
    private val navigator: SplashFragment,
    private val fragment: PushRegistrationFragment
) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) =
        navigator.showAfterDelay(onForeground = NavigateToDirectionsAction2(fragment, directions))
}
