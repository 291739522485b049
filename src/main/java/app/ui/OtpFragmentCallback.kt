/*
 * Passes each Unit confirmation to the OTP fragment's scheduleAfter, together with a new
 * OtpFragmentAction built for that fragment.
 */
package app.ui

import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment

class OtpFragmentCallback(
    val fragment: DigitalFirstActivationOtpFragment,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        onConfirmed(p1)
    }

    fun onConfirmed(unit: Unit) {
        fragment.scheduleAfter(OtpFragmentAction(fragment))
    }
}
