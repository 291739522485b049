/*
 * Wraps each navigation direction with the fragment in an OtpNavigationAction and passes that to
 * the fragment's scheduleAfter instead of navigating here.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment

class OtpFragmentNavigator(private val fragment: DigitalFirstActivationOtpFragment) : (NavDirections) -> Unit {
    override fun invoke(action: NavDirections) {
        fragment.scheduleAfter(OtpNavigationAction(fragment, action))
    }
}
