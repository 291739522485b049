/*
 * Wraps the welcome fragment's navigateTo as a function taking NavDirections; each call forwards
 * the directions to that fragment unchanged.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.extendablepushnotification.welcome.ExtendablePushOnBoardingWelcomeFragment

class WelcomeNavigateAction(private val fragment: ExtendablePushOnBoardingWelcomeFragment) : (NavDirections) -> Unit {

    override fun invoke(navDirections: NavDirections) = fragment.navigateTo(navDirections)
}
