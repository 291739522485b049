/*
 * Wraps a navigation call as a no-argument function, so invoking it sends the stored fragment to
 * the stored NavDirections.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment

internal class OtpNavigationAction(val f: DigitalFirstActivationOtpFragment, val r: NavDirections) : Function0<Unit> {
    override fun invoke(): Unit {
        f.navigateTo(r)
    }
}
