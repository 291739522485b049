/*
 * Adapts StartOnboardingFragment into a function that forwards each NavDirections to its
 * navigateTo.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.startonboarding.StartOnboardingFragment

class StartOnboardingNavigator(@JvmField val fragment: StartOnboardingFragment) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(directions)
    }
}
