/*
 * A no-argument callback that asks the stored fragment to navigate with the stored directions when
 * run, so navigation can be passed around as a function.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.biometryActivation.ui.BiometryActivationFragment

internal class NavigateAction(val fragment: BiometryActivationFragment, val directions: NavDirections) :
    Function0<Unit> {
  public override fun invoke() {
    fragment.navigateTo(directions)

  }

}
