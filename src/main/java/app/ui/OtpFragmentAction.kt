/*
 * Callback that makes the held fragment navigate up or finish when invoked.
 */
package app.ui

import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment

class OtpFragmentAction(
    val fragment: DigitalFirstActivationOtpFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.navigateUpOrFinish()
    }
}
