/*
 * Wraps the confirm fragment as a plain function of NavDirections, so code that holds only a
 * callback can make that fragment navigate.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.digitalsecondactivation.confirm.ui.DigitalSecondActivationConfirmFragment

class DigitalSecondActivationNavigation (val fragment: DigitalSecondActivationConfirmFragment) :
    Function1<NavDirections, Unit> {
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(directions)
    }
}
