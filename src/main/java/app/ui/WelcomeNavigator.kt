/*
 * Function object that forwards each NavDirections it receives to the welcome fragment's
 * navigateTo.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.digitalfirstactivation.welcome.ui.DigitalFirstActivationWelcomeFragment


class WelcomeNavigator(
  val fragment: DigitalFirstActivationWelcomeFragment,
) : Function1<NavDirections, Unit> {
  override fun invoke(p1: NavDirections) {
    fragment.navigateTo(p1)
  }
}
